package app.fuel;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeSingletons {
  public static final ComposableLambda lambda;

  static {
    ComposeLambda composeLambda = ComposeLambda.INSTANCE;
    // Wraps the one shared ComposeLambda a single time, so every use reuses the same composable
    // lambda.
    lambda = ComposableLambdaKt.composableLambdaInstance(737026303, false, composeLambda);
  }
}
