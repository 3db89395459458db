/*
 * Traversal visitor that stops at the first canceled focus state: it sets the shared flag to false
 * and returns CancelTraversal, and otherwise continues the traversal.
 */
package app.route.work;

import app.focus.FocusState;

import app.function.UnaryFunction;

import app.traversal.TraversalResult;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class TraversalCanceller extends Lambda implements UnaryFunction {
    /**
     * Shared with the caller; only ever set to false here, when a canceled state is met.
     */
    public final Ref.BooleanRef flagRef;

    public TraversalCanceller(Ref.BooleanRef booleanRef) {
        super(1);
        this.flagRef = booleanRef;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((FocusState) obj).isCanceled) {
            this.flagRef.element = false;
            return TraversalResult.CancelTraversal;
        }
        return TraversalResult.ContinueTraversal;
    }
}
