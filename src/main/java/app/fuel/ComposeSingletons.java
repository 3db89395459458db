package app.fuel;

import composable.ComposableLambda;

public abstract class ComposeSingletons {
  public static final ComposableLambda lambda;

  static {
    ComposeLambda composeLambda = ComposeLambda.INSTANCE;
    // Wraps the one shared ComposeLambda a single time, so every use reuses the same composable
    // lambda.
    lambda = new ComposableLambda(737026303, composeLambda, false);
  }
}
