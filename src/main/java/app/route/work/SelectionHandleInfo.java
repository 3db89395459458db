/*
 * Immutable value describing one selection handle for semantics: which handle it is, its packed
 * position, an integer anchor and whether it is visible. equals and hashCode cover all four
 * fields, so infos with equal content compare equal as semantics values.
 */
package app.route.work;

import app.adapters.AnchorUtils;

import app.measure.OffsetUtils;

import app.sync.SelectionAnchor;

import app.ui.SurfaceHelper;

public final class SelectionHandleInfo {
    /**
     * Set to 1 or 3 by SelectionHandleUpdate; toString renders it through
     * SurfaceHelper.anchorName.
     */
    public final int anchor;
    public final SelectionAnchor handle;
    /**
     * Packed offset, compared with OffsetUtils.equals and printed with OffsetUtils.toStringOffset.
     */
    public final long position;
    public final boolean visible;

    public SelectionHandleInfo(SelectionAnchor handle, long position, int anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo it = (SelectionHandleInfo) other;
        // Handles are compared with !=, so two distinct handle objects count as different even if
        // they look alike.
        if (this.handle != it.handle) {
            return false;
        }
        if (!OffsetUtils.equals(this.position, it.position)) {
            return false;
        }
        // Anchor and visibility are checked last, and both must match.
        if (this.anchor == it.anchor) {
            return this.visible == it.visible;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.handle.hashCode() * 31;
        int hashSeed = OffsetUtils.hashSeed;
        // Folds the position into the running hash with multiplier 31, continuing the same
        // 31-based chain used for the other fields.
        int combined = SurfaceHelper.combineHash(this.position, i, 31);
        int i1 = (AnchorUtils.hashCode(this.anchor) + combined) * 31;
        return Boolean.hashCode(this.visible) + i1;
    }

    @Override
    public final String toString() {
        StringBuilder $this$toString_u24lambda_u243 = new StringBuilder();
        StringBuilder $this$toString_u24lambda_u242 = $this$toString_u24lambda_u243;
        $this$toString_u24lambda_u242.append("SelectionHandleInfo(");
        $this$toString_u24lambda_u242.append("handle=" + this.handle + ", ");
        $this$toString_u24lambda_u242.append("position=" + OffsetUtils.toStringOffset(this.position) + ", ");
        $this$toString_u24lambda_u242.append("anchor=" + SurfaceHelper.anchorName(this.anchor) + ", ");
        $this$toString_u24lambda_u242.append("visible=" + this.visible);
        $this$toString_u24lambda_u242.append(')');
        // Produces text of the form SelectionHandleInfo(handle=..., position=..., anchor=...,
        // visible=true).
        return $this$toString_u24lambda_u243.toString();
    }
}
