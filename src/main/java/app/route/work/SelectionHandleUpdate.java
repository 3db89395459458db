/*
 * Semantics block that publishes the current handle state: each run reads a fresh position from
 * the provider and sets a SelectionHandleInfo under SelectionConstants.Tag.
 */
package app.route.work;

import app.function.UnaryFunction;

import app.selection.SelectionUtils;

import app.semantics.SemanticsPropertyKey;
import app.semantics.SemanticsPropertyReceiver;
import app.semantics.SemanticsScope;

import app.sync.SelectionAnchor;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class SelectionHandleUpdate extends Lambda implements UnaryFunction {
    public final PositionProvider $getter;
    /**
     * Chooses anchor 1 when true and 3 when false.
     */
    public final boolean $isLeft;
    /**
     * Chooses SelectionStart when true and SelectionEnd when false.
     */
    public final boolean $isStart;

    public SelectionHandleUpdate(PositionProvider positionProvider, boolean $isStart, boolean $isLeft) {
        super(1);
        this.$getter = positionProvider;
        this.$isStart = $isStart;
        this.$isLeft = $isLeft;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsScope semanticsScope = (SemanticsScope) obj;
        // Read once, so the stored position and the visibility test use the same value.
        long currentPosition = this.$getter.getPosition();
        SemanticsPropertyKey tagKey = SelectionConstants.Tag;
        // Anchor value 1 for the left side, 3 otherwise
        ((SemanticsPropertyReceiver) semanticsScope).set(tagKey, new SelectionHandleInfo(this.$isStart ? SelectionAnchor.SelectionStart : SelectionAnchor.SelectionEnd, currentPosition, this.$isLeft ? 1 : 3, SelectionUtils.isVisible(currentPosition)));
        return Unit.INSTANCE;
    }
}
