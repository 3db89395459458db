/*
 * Draw-with-content lambda: on each draw it builds a shader from half the draw size and draws the
 * captured block through DrawCallback, together with a color filter made from the captured color
 * and the value 5.
 */
package app.route.work;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.graphics.a_2;

import app.color.ColorFilterFactory;
import app.color.ColorFilterHolder;
import app.color.Shader;

import app.drawing.DrawScope;

import app.fuel.ui.DrawCallback;

import app.function.Callback;
import app.function.UnaryFunction;

import app.measure.DimensUtils;

import app.ui.composables.ComposeHelpers;

import kotlin.jvm.internal.Lambda;

public final class SelectionBackgroundDrawer extends Lambda implements UnaryFunction {
    public final Callback $block;
    /**
     * Packed color value, used both for the holder and for building the filter.
     */
    public final long $color;
    /**
     * Passed to DrawCallback unchanged.
     */
    public final boolean $mirrored;

    public SelectionBackgroundDrawer(long color, Callback $block, boolean $mirrored) {
        super(1);
        this.$color = color;
        this.$block = $block;
        this.$mirrored = $mirrored;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope $this$drawWithContent = (DrawScope) obj;
        // The shader's size argument is half the draw size in pixels, e.g. 80 px gives 40.
        Shader shader = ComposeHelpers.createShader($this$drawWithContent, DimensUtils.toPx($this$drawWithContent.drawParams.getSize()) / 2.0f);
        // API 29+ builds the filter directly, older versions fall back to a PorterDuff filter
        return $this$drawWithContent.drawInto(new DrawCallback(this.$block, this.$mirrored, shader, new ColorFilterHolder(this.$color, 5, Build.VERSION.SDK_INT >= 29 ? ColorFilterFactory.INSTANCE.createFilter(this.$color, 5) : new PorterDuffColorFilter(a_2.n(this.$color), a_2.p(5)))));
    }
}
