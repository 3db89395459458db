/*
 * Composable popup helpers: showDivider draws a divider with the popup fill, and showPopup
 * remembers an offset provider and shows content anchored top-middle. Both merge the caller's
 * change flags with the composer's own comparisons. They skip the body only when nothing changed
 * and the composer is skipping, then register a restart lambda that re-runs them with the same
 * arguments.
 */
package app.sync;

import app.function.BinaryFunction;
import app.provider.ParcelFieldWriter;
import app.ui.fuel.FuelScreenLambda;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerMarkers;
import runtime.ScopeUpdate;

public abstract class PopupDefaults {
	public static final float DEFAULT_ELEVATION = 25;
	/**
	 * Derived from DEFAULT_ELEVATION: 25 × 2 / 2.4142137 ≈ 20.71.
	 */
	public static final float ELEVATION_SCALE = DEFAULT_ELEVATION * 2.0F / 2.4142137F;

	public static final void showDivider(modifiers.UiModifier modifier, Composer c, int changed) {
		int dirty;
		ComposerImpl composer = (ComposerImpl) c;
		composer.startRestartGroup(694251107);
		// When the caller left the modifier bits unset, the composer compares the modifier and
		// records 4 for changed or 2 for unchanged.
		if ((changed & 14) == 0) {
			if (composer.changed(modifier)) {
				dirty = 4;
			} else {
				dirty = 2;
			}
			dirty |= changed;
		} else {
			dirty = changed;
		}
		if ((dirty & 11) != 2 || !composer.isSkipping()) {
			androidx.compose.foundation.layout.a_2.a(drawing.ModifierDrawing.withBackground(androidx.compose.foundation.layout.b_2.f(modifier, ELEVATION_SCALE, DEFAULT_ELEVATION), PopupStyle.DIVIDER_FILL), composer);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate scope = composer.endRestartGroup();
		if (scope != null) {
			// The restart lambda keeps the original changed flags, not the computed dirty value.
			scope.block = new restart.ModifierRestartLambda(modifier, changed, 1);
		}
	}

	public static final void showPopup(long offset, modifiers.UiModifier modifier, BinaryFunction content, Composer c, int changed) {
		int dirty;
		ComposerImpl composer = (ComposerImpl) c;
		composer.startRestartGroup(-5185995);
		if ((changed & 14) == 0) {
			dirty = composer.changedLong(offset) ? 4 : 2;
			dirty |= changed;
		} else {
			dirty = changed;
		}
		if ((changed & 112) == 0) {
			dirty |= composer.changed(modifier) ? 32 : 16;
		}
		if ((changed & 896) == 0) {
			dirty |= composer.changedInstance(content) ? 256 : 128;
		}
		// Each argument adds 2, 16 or 128 when unchanged, so 146 = 2 + 16 + 128 means all three
		// matched; only then, and only while skipping, is the body skipped.
		if ((dirty & 731) != 146 || !composer.isSkipping()) {
			composer.startReplaceableGroup(2068318109);
			boolean offsetChanged = composer.changedLong(offset);
			Object remembered = composer.rememberedValue();
			// A new provider is made on first composition or whenever the offset differs, so the
			// popup follows offset changes and otherwise reuses the remembered one.
			if (offsetChanged || remembered == ComposerMarkers.EMPTY) {
				remembered = new PopupOffsetProvider(offset);
				composer.updateRememberedValue(remembered);
			}
			position.PlacementProvider provider = (position.PlacementProvider) remembered;
			composer.endGroup(false);
			core.Popups.show(provider, position.Anchor.TopMiddle, ParcelFieldWriter.rememberLambda(composer, -1458480226, new FuelScreenLambda(content, 5, modifier)), composer, 432);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new PopupRestartLambda(offset, modifier, content, changed, 0);
		}
	}
}
