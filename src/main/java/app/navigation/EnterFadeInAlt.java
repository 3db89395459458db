/*
 * Shared one-argument lambda that returns a_2.b over the tween spec AnimationSpecs.tween(700, 0,
 * null, 6), whatever TransitionScope it is handed.
 */
package app.navigation;

import androidx.compose.animation.a_2;
import app.function.UnaryFunction;
import app.lambda.LambdaBase;
import app.transition.AnimationSpecs;
import app.ui.TransitionScope;

public final class EnterFadeInAlt extends LambdaBase implements UnaryFunction {

    public EnterFadeInAlt(int arity) {
        super(arity);
    }

    public static final EnterFadeInAlt INSTANCE = new EnterFadeInAlt(1);

    @Override
    public final Object invoke(Object o) {
        // Any argument that is not a TransitionScope fails here with ClassCastException.
        TransitionScope transitionScope = (TransitionScope) o;

        Object enterEffect = a_2.b(AnimationSpecs.tween(700, 0, null, 6));

        return enterEffect;
    }
}
