package app.di;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the composable blocks built once from the shared lambda singletons.
 */
public abstract class StyleCache {
    public static final ComposableLambda defaultStyle;
    public static final ComposableLambda altStyle;

    static {
        // Both blocks reuse the singletons rather than creating new lambdas.
        LambdaSingletons lambdaZero = LambdaSingletons.lambdaZero;
        defaultStyle = ComposableLambdaKt.composableLambdaInstance(1209398187, false, lambdaZero);
        LambdaSingletons lambdaOne = LambdaSingletons.lambdaOne;
        altStyle = ComposableLambdaKt.composableLambdaInstance(1867252824, false, lambdaOne);
    }


}
