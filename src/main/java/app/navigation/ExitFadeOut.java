/*
 * Shared one-argument transition lambda that takes a TransitionScope and returns a_2.c applied to
 * AnimationSpecs.tween(700, 0, null, 6), built fresh on each call.
 */
package app.navigation;

import androidx.compose.animation.a_2;
import app.function.UnaryFunction;
import app.lambda.LambdaBase;
import app.transition.AnimationSpecs;
import app.ui.TransitionScope;

public final class ExitFadeOut extends LambdaBase implements UnaryFunction {
    public static final ExitFadeOut INSTANCE = new ExitFadeOut(1);

    public ExitFadeOut(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        // The cast throws ClassCastException if the argument is not a TransitionScope.
        TransitionScope transitionScope = (TransitionScope) o;

        Object exitEffect = a_2.c(
                AnimationSpecs.tween(700, 0, null, 6));

        return exitEffect;
    }
}
