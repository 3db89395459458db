/*
 * Composable content lambda with two variants picked by constructor: mode 0 makes the state holder
 * selectable, attaches semantics built by SelectionHandleUpdate and renders a toolbar button whose
 * click action is an ActionAdapter over the position provider, while mode 1 renders
 * ButtonDefaults.Button without a color scheme. SelectionColorsContent creates the mode 0 variant
 * for its toolbar row. The Object fields are cast by mode inside compose.
 */
package app.route.work;

import app.adapters.ActionAdapter;

import app.function.BinaryFunction;

import app.upload.AppComponent;

import app.scan.ui.ButtonColors;
import app.scan.ui.ButtonDefaults;

import app.modifier.SelectionStateHolder;

import app.runtime.Composer;
import app.runtime.ComposerImpl;

import app.semantics.SemanticsModifiers;

import app.ui.composables.ComposeHelpers;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class SelectionContentLambda extends Lambda implements BinaryFunction {
    public final int mode;
    /**
     * Holds a PositionProvider in mode 0 and ButtonColors in mode 1.
     */
    public final Object $colors;
    public final boolean $isEnd;
    public final boolean $isStart;
    /**
     * Holds a SelectionStateHolder in mode 0 and an AppComponent in mode 1.
     */
    public final Object $onClick;

    public SelectionContentLambda(SelectionStateHolder selectionStateHolder, boolean $isStart, PositionProvider positionProvider, boolean $isEnd) {
        super(2);
        this.mode = 0;
        this.$onClick = selectionStateHolder;
        this.$isEnd = $isEnd;
        this.$isStart = $isStart;
        this.$colors = positionProvider;
    }

    public SelectionContentLambda(AppComponent appComponent, ButtonColors $colors, boolean $isStart, boolean $isEnd) {
        super(2);
        this.mode = 1;
        this.$isStart = $isStart;
        this.$isEnd = $isEnd;
        this.$onClick = appComponent;
        this.$colors = $colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches forward identically; a non-Number changed value throws ClassCastException.
        switch (this.mode) {
            case 0:
                compose((Composer) composerArg, ((Number) changedArg).intValue());
                break;
            default:
                compose((Composer) composerArg, ((Number) changedArg).intValue());
                break;
        }
        return Unit.INSTANCE;
    }

    public final void compose(Composer $composer, int $changed) {
        int $dirty = $changed;
        int mode1 = this.mode;
        Object colorsValue = this.$colors;
        Object onClickValue = this.$onClick;
        switch (mode1) {
            case 0:
                // Skip when nothing changed and the composer is skipping
                if (($dirty & 0xb) == 2) {
                    // Example: changed 2 passes the 0xb mask test, while 3 or 10 does not.
                    ComposerImpl composer = (ComposerImpl) $composer;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // The semantics block reads the provider's position each time semantics are
                // computed, so the published handle info follows the current position.
                SelectionStateHolder selectable = SemanticsModifiers.selectable((SelectionStateHolder) onClickValue, false, new SelectionHandleUpdate((PositionProvider) colorsValue, this.$isEnd, this.$isStart));
                // ActionAdapter in mode 13 wraps the same provider that feeds the semantics.
                ActionAdapter onClick = new ActionAdapter(13, (PositionProvider) colorsValue);
                // isStart is passed as the button's third argument, with flags 0.
                ComposeHelpers.ToolbarButton(selectable, onClick, this.$isStart, $composer, 0);
                return;
            default:
                if (($dirty & 3) == 2) {
                    ComposerImpl composer = (ComposerImpl) $composer;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // Passes null for the color scheme and 112 as the last argument, unlike mode 1 of
                // SelectionColorsContent.
                ButtonDefaults.INSTANCE.Button(
                        this.$isStart,
                        this.$isEnd,
                        (AppComponent) onClickValue,
                        (ButtonColors) colorsValue, null, 0.0f, 0.0f, $composer, 12582912, 112);
                return;
        }
    }

}
