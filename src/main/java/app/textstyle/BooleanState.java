/*
 * Fixed state whose getValue always returns the boolean given at construction, boxed.
 */
package app.textstyle;

import c0.o3_2;

public final class BooleanState implements o3_2 {
    public final boolean value;

    public BooleanState(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
