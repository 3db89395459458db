/*
 * Two-argument Compose content lambdas kept as two shared instances: kind 0 composes AppRoot, and
 * any other kind composes MainActivityContent.appContent inside AppTheme. invoke unboxes the
 * changed flags and delegates to content, where each branch may skip recomposition before drawing.
 */
package app.di;

import androidx.compose.runtime.Composer;

import app.function.BinaryFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import support.AppRoot;

import theme.AppTheme;

public final class LambdaSingletons extends Lambda<Object> implements BinaryFunction {
    public static final LambdaSingletons appContentLambda = new LambdaSingletons(0);
    public static final LambdaSingletons themedContentLambda = new LambdaSingletons(1);
    public final int kind;

    public LambdaSingletons(int kind) {
        // super(2) gives the lambda an arity of two, matching invoke's composer and changed
        // arguments.
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        int i = ((Number) changed).intValue();
        // Both branches call content, which switches on kind itself, so invoke has no per-kind
        // work.
        switch (kind) {
            case 0:
                content(currentComposer, i);
                return Unit.INSTANCE;
            default:
                content(currentComposer, i);
                return Unit.INSTANCE;
        }
    }

    public final void content(Composer composer, int i) {
        switch (kind) {
            case 0:
                // Skipping happens only when the masked flags equal 2 and the composer reports
                // skipping. A changed value of 2 or 6 gives 2 after the mask, while 3 gives 3 and
                // always composes.
                if ((i & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // Passes 0 as the changed flags to AppRoot.
                AppRoot.composeContent(composer, 0);
                return;
            default:
                if ((i & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // MainActivityContent.appContent is read at call time. Its static initializer reads these
                // singletons, so this call must never run while LambdaSingletons itself is still
                // initializing.
                AppTheme.apply((Function2) MainActivityContent.appContent, composer, 6);
                return;
        }
    }
}
