/*
 * Shared one-argument transition lambda that takes a TransitionScope and returns a_2.b applied to
 * AnimationSpecs.tween(700, 0, null, 6). The spec is the same on every call.
 */
package app.navigation;

import androidx.compose.animation.a_2;
import app.function.UnaryFunction;
import app.lambda.LambdaBase;
import app.transition.AnimationSpecs;
import app.ui.TransitionScope;

public final class EnterFadeIn extends LambdaBase implements UnaryFunction {
    public static final EnterFadeIn INSTANCE = new EnterFadeIn(1);

    public EnterFadeIn(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        // The cast throws ClassCastException for any argument that is not a TransitionScope.
        TransitionScope transitionScope = (TransitionScope) o;
        Object enterEffect = a_2.b(
                AnimationSpecs.tween(700, 0, null, 6));

        return enterEffect;
    }
}
