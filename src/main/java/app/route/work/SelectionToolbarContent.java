/*
 * Restart lambda for SelectionToolbar: it captures the toolbar's arguments and flags and, on
 * invoke, composes the toolbar again with the given composer, while the incoming changed value is
 * unboxed and not used.
 */
package app.route.work;

import app.function.BinaryFunction;

import app.modifier.SelectionStateHolder;

import app.runtime.Composer;
import app.runtime.ComposerKt;

import app.style.Modifier;

import app.ui.composables.ComposeHelpers;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class SelectionToolbarContent extends Lambda implements BinaryFunction {

    public final PositionProvider state;
    public final boolean isVisible;
    public final Modifier modifier;
    public final boolean enabled;
    public final SelectionStateHolder colors;
    /**
     * Changed flags from the original call; bit 0 is set before they are passed on, e.g. 4 becomes
     * 5.
     */
    public final int flags;

    public SelectionToolbarContent(
            PositionProvider state,
            boolean isVisible,
            Modifier modifier,
            boolean enabled,
            SelectionStateHolder colors,
            int flags
    ) {
        super(2);
        this.state = state;
        this.isVisible = isVisible;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {

        PositionProvider state = this.state;
        boolean isVisible = this.isVisible;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        SelectionStateHolder colors = this.colors;
        Composer composer = (Composer) o1;

        ((Number) o2).intValue();
        // Arguments follow SelectionToolbar's parameter order, with the composer and the updated
        // flags last.
        ComposeHelpers.SelectionToolbar(
                state, isVisible, modifier,
                enabled, colors,
                composer,
                ComposerKt.updateChangedFlags(this.flags | 1));

        return Unit.INSTANCE;
    }
}
