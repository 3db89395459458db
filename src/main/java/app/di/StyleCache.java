package app.di;

import composables.ComposableBlock;

/**
 * Holds the composable blocks built once from the shared lambda singletons.
 */
public abstract class StyleCache {
    public static final ComposableBlock defaultStyle;
    public static final ComposableBlock altStyle;

    static {
        // Both blocks reuse the singletons rather than creating new lambdas.
        LambdaSingletons lambdaZero = LambdaSingletons.lambdaZero;
        defaultStyle = new ComposableBlock(1209398187, lambdaZero, false);
        LambdaSingletons lambdaOne = LambdaSingletons.lambdaOne;
        altStyle = new ComposableBlock(1867252824, lambdaOne, false);
    }


}
