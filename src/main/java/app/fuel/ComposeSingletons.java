package app.fuel;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeSingletons {
  public static final ComposableLambda backArrowIcon;

  static {
    BackArrowIconContent composeLambda = BackArrowIconContent.INSTANCE;
    // Wraps the one shared BackArrowIconContent a single time, so every use reuses the same composable
    // backArrowIcon.
    backArrowIcon = ComposableLambdaKt.composableLambdaInstance(737026303, false, composeLambda);
  }
}
