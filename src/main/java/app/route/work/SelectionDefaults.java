/*
 * Default selection colors and the composition local through which they are provided; the local's
 * default value comes from ColorTokens.surface.
 */
package app.route.work;

import androidx.compose.ui.graphics.a_2;

import app.color.ColorUtils;

import app.runtime.CompositionLocal;

import app.ui.composables.ComposeHelpers;

public abstract class SelectionDefaults {
    public static final CompositionLocal LocalSelectionColors = ComposeHelpers.staticProvider(ColorTokens.surface);
    public static final SelectionColors DefaultSelectionColors;

    static {
        // The background color is the handle color at 40% alpha
        long handleColor = a_2.b(4282550004L);
        // The handle color is computed once at class initialization and used for both fields.
        DefaultSelectionColors = new SelectionColors(handleColor, ColorUtils.withAlpha(handleColor, 0.4f));
    }

}
