package app.di;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * MainActivity's content: the app's root composable, and the same inside the app theme, built once
 * from the shared lambda singletons.
 */
public abstract class MainActivityContent {
    /**
     * Both fields are set once, in the static block, when the class loads.
     */
    public static final ComposableLambda appContent;
    public static final ComposableLambda themedAppContent;

    static {
        // Both blocks reuse the singletons rather than creating new lambdas.
        appContent = ComposableLambdaKt.composableLambdaInstance(1209398187, false, LambdaSingletons.appContentLambda);
        // Each id must stay fixed and unique, because Compose uses it as this lambda's group key.
        themedAppContent = ComposableLambdaKt.composableLambdaInstance(1867252824, false, LambdaSingletons.themedContentLambda);
    }
}
