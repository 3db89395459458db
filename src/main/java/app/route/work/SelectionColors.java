/*
 * Value type pairing a handle color with a background color, both packed into longs; equals,
 * hashCode and toString all cover both fields.
 */
package app.route.work;

import app.color.ColorUtils;

import app.hashing.HashConstants;

import app.ui.SurfaceHelper;

public final class SelectionColors {
    public final long selectionBackgroundColor;
    public final long selectionHandleColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionColors)) {
            return false;
        }
        SelectionColors it = (SelectionColors) other;
        // Colors are compared through ColorUtils.isEqual rather than ==, handle color first.
        if (!ColorUtils.isEqual(this.selectionHandleColor, it.selectionHandleColor)) {
            return false;
        }
        if (!ColorUtils.isEqual(this.selectionBackgroundColor, it.selectionBackgroundColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashSeed = ColorUtils.hashSeed;
        int base = HashConstants.BASE;
        // Combines the fields as 31 * hash(handle) + hash(background), so swapping the two colors
        // generally changes the hash.
        int i = Long.hashCode(this.selectionHandleColor) * 31;
        return Long.hashCode(this.selectionBackgroundColor) + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SelectionColors(selectionHandleColor=");
        // appendField writes the handle color followed by the separator text, so the background
        // color is appended after it.
        SurfaceHelper.appendField(this.selectionHandleColor, builder, ", selectionBackgroundColor=");
        return builder.append(ColorUtils.toColorString(this.selectionBackgroundColor)).append(')').toString();
    }
}
