/*
 * Arity-one gesture callback: index 0 casts the event to a Point and passes its packed value to
 * the owner's onPress. Any other index casts it to a PointerChange, sends its position delta to
 * onDrag, then consumes it. Both paths return NoValue.
 */
package app.sync;

import app.function.UnaryFunction;
import functions.ArityLambda;
import result.NoValue;

public final class ActionLambda extends ArityLambda implements UnaryFunction {

    public final int index;
    public final GestureHandler owner;

    public ActionLambda(GestureHandler vm, int index) {
        super(1);
        this.index = index;
        this.owner = vm;
    }

    @Override
    public final Object invoke(Object event) {
        NoValue unit = NoValue.INSTANCE;

        switch (index) {
            case 0:
                geometry.Point click = (geometry.Point) event;
                this.owner.onPress(click.packed);
                break;
            case 1:
            default:
                input.PointerChange change = (input.PointerChange) event;
                this.owner.onDrag(gestures.PointerMath.positionDelta(change, false));
                change.consume();
                break;
        }

        return unit;
    }
}
