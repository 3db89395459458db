/*
 * Composable body shared by two call sites and chosen by constructor: mode 0 resolves a color
 * scheme from a TextInputState and renders a toolbar row whose content is a
 * SelectionContentLambda, and mode 1 renders ButtonDefaults.Button from two booleans, a component,
 * button colors and a color scheme. The three Object fields are cast back by mode inside compose,
 * so their runtime types depend on which constructor ran. invoke unboxes the changed flags and
 * forwards them.
 */
package app.route.work;

import app.color.SelectionColorScheme;

import app.function.BinaryFunction;

import app.upload.AppComponentImpl;

import app.scan.ui.ButtonColors;
import app.scan.ui.ButtonDefaults;

import app.modifier.SelectionStateHolder;

import app.provider.ParcelFieldWriter;

import app.platform.TextInputState;
import app.platform.TextStyles;

import app.runtime.ColorScheme;
import app.runtime.Composer;
import app.runtime.ComposerImpl;

import app.ui.composables.ComposeHelpers;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class SelectionColorsContent extends Lambda implements BinaryFunction {
    /**
     * Set only by the constructors: 0 for the text input variant, 1 for the button variant.
     */
    public final int mode;
    /**
     * Holds a PositionProvider in mode 0 and a SelectionColorScheme in mode 1.
     */
    public final Object $colors;
    /**
     * Holds a TextInputState in mode 0 and an AppComponentImpl in mode 1.
     */
    public final Object $config;
    public final boolean $isEnd;
    public final boolean $isStart;
    /**
     * Holds a SelectionStateHolder in mode 0 and ButtonColors in mode 1.
     */
    public final Object $state;

    public SelectionColorsContent(TextInputState textInputState, SelectionStateHolder selectionStateHolder, boolean $isStart, PositionProvider positionProvider, boolean $isEnd) {
        super(2);
        this.mode = 0;
        this.$config = textInputState;
        this.$state = selectionStateHolder;
        this.$isStart = $isStart;
        this.$colors = positionProvider;
        this.$isEnd = $isEnd;
    }

    public SelectionColorsContent(boolean $isStart, boolean $isEnd, AppComponentImpl appComponentImpl, ButtonColors $state, SelectionColorScheme $colors) {
        super(2);
        this.mode = 1;
        this.$isStart = $isStart;
        this.$isEnd = $isEnd;
        this.$config = appComponentImpl;
        this.$state = $state;
        this.$colors = $colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        compose((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void compose(Composer $composer, int $changed) {
        int $dirty = $changed;
        int mode1 = this.mode;
        Object colorsValue = this.$colors;
        Object stateValue = this.$state;
        Object configValue = this.$config;
        switch (mode1) {
            case 0:
                // Skip when nothing changed and the composer is skipping
                if (($dirty & 0xb) == 2) {
                    // Example: changed 2 or 6 passes the mask test, while 3 or 10 does not and
                    // always recomposes.
                    ComposerImpl composer = (ComposerImpl) $composer;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // The scheme is resolved again on every recomposition that is not skipped.
                ColorScheme colors = TextStyles.Defaults.resolve((TextInputState) configValue);
                boolean isEnd = this.$isEnd;
                boolean isStart = this.$isStart;
                // The inner content is wrapped by composableLambda under a fixed key so the
                // composer can track it across recompositions; 56 is passed as ToolbarRow's last
                // argument.
                ComposeHelpers.ToolbarRow(colors, ParcelFieldWriter.composableLambda($composer, -1338858912, new SelectionContentLambda((SelectionStateHolder) stateValue, isStart, (PositionProvider) colorsValue, isEnd)), $composer, 56);
                return;
            default:
                // Mode 1 tests mask 3 instead of 0xb, so only the two lowest bits decide skipping,
                // e.g. changed 2 may skip while 3 does not.
                if (($dirty & 3) == 2) {
                    ComposerImpl composer = (ComposerImpl) $composer;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // Passes the captured values straight to Button; unlike mode 1 of
                // SelectionContentLambda it supplies a color scheme instead of null and 96 instead
                // of 112 as the last argument.
                ButtonDefaults.INSTANCE.Button(
                        this.$isStart,
                        this.$isEnd,
                        (AppComponentImpl) configValue,
                        (ButtonColors) stateValue, (SelectionColorScheme) colorsValue, 0.0f, 0.0f, $composer, 12582912, 96);
                return;
        }
    }

}
