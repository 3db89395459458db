/*
 * Renders the password field's show/hide control as a two-argument composable body whose role
 * depends on kind. Kind 1, or any value other than 0, builds an IconButton with a remembered click
 * action bound to passwordVisibleState, and fills its content with a new kind-0 instance over the
 * same state. Kind 0 reads that state and draws the matching eye icon. It builds each vector once
 * and caches it in a static field for later compositions. invoke only unpacks the composer and
 * changed flags and forwards them to Content.
 */
package app.login;

import actions.StateAction;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import app.function.BinaryFunction;
import app.scan.ui.IconHelper;

import cachedicons.IconCache;

import graphics.Colors;

import icons.IconStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.AppColors;

import vector.VectorBuilders;

public final class PasswordVisibilityToggle extends Lambda<Object> implements BinaryFunction {

    /**
     * Shared by the button and the icon it contains. The icon reads it on each composition, so a
     * change to its value redraws the icon.
     */
    public final MutableState passwordVisibleState;
    /**
     * 0 selects the icon body; any other value selects the button body.
     */
    public final int kind;

    public PasswordVisibilityToggle(MutableState passwordVisibleState, int kind) {
        super(2);

        this.kind = kind;
        this.passwordVisibleState = passwordVisibleState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches do the same unpacking; the split by kind happens inside Content.
        switch (kind) {
            case 0:
                this.Content((Composer)p1, ((Number)p2).intValue() );
                return Unit.INSTANCE;
            case 1:
            default:
                this.Content((Composer)p1, ((Number)p2).intValue() );
                return Unit.INSTANCE;
        }
    }

    public final void Content(Composer composer, int changed) {
        switch (kind) {
            case 0:
                // When the changed flags masked by 0xB equal 2 and the composer is skipping, the
                // group is skipped and the previous output is kept.
                if ((changed & 0xB) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ImageVector icon = null;
                // The state value is read as a Boolean: true selects the VisibilityOff icon, and
                // false selects the Visibility icon.
                Boolean visible = (Boolean) this.passwordVisibleState.getValue() ;
                if (visible) {
                    // A static cache hit skips rebuilding. The first composition that needs this
                    // icon builds it and stores it in IconCache.visibilityOff, and later
                    // compositions reuse it.
                    if (IconCache.visibilityOff != null) {
                        icon = IconCache.visibilityOff;
                    } else {
                        // Builds the icon named Filled.VisibilityOff as a single path filled with
                        // solid black. The path commands below trace its outline as closed
                        // subpaths.
                        final ImageVector.Builder builder = VectorBuilders.materialIcon("Filled.VisibilityOff", false);
                        final Brush brush = Colors.SolidColor(Colors.black);
                        final PathBuilder path = new PathBuilder();
                        path.moveTo(12.0f, 7.0f);
                        path.curveToRelative(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f);
                        path.curveToRelative(0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f);
                        path.lineToRelative(2.92f, 2.92f);
                        path.curveToRelative(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f);
                        path.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
                        path.curveToRelative(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f);
                        path.lineToRelative(2.16f, 2.16f);
                        path.curveTo(10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f);
                        path.close();
                        path.moveTo(2.0f, 4.27f);
                        path.lineToRelative(2.28f, 2.28f);
                        path.lineToRelative(0.46f, 0.46f);
                        path.curveTo(3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f);
                        path.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
                        path.curveToRelative(1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f);
                        path.lineToRelative(0.42f, 0.42f);
                        path.lineTo(19.73f, 22.0f);
                        path.lineTo(21.0f, 20.73f);
                        path.lineTo(3.27f, 3.0f);
                        path.lineTo(2.0f, 4.27f);
                        path.close();
                        path.moveTo(7.53f, 9.8f);
                        path.lineToRelative(1.55f, 1.55f);
                        path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                        path.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                        path.curveToRelative(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f);
                        path.lineToRelative(1.55f, 1.55f);
                        path.curveToRelative(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f);
                        path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                        path.curveToRelative(0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f);
                        path.close();
                        path.moveTo(11.84f, 9.02f);
                        path.lineToRelative(3.15f, 3.15f);
                        path.lineToRelative(0.02f, -0.16f);
                        path.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                        path.lineToRelative(-0.17f, 0.01f);
                        path.close();
                        // addPath attaches the finished node list with the black brush before
                        // build produces the ImageVector.
                        VectorBuilders.addPath(builder, path.getNodes(), brush);
                        icon = builder.build();
                        IconCache.visibilityOff = icon;
                    }
                } else if (IconStore.visibility != null) {
                    icon = IconStore.visibility;
                } else {
                    final ImageVector.Builder builder2 = VectorBuilders.materialIcon("Filled.Visibility", false);
                    final Brush brush2 = Colors.SolidColor(Colors.black);
                    final PathBuilder path2 = new PathBuilder();
                    path2.moveTo(12.0f, 4.5f);
                    path2.curveTo(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f);
                    path2.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
                    path2.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f);
                    path2.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
                    path2.close();
                    path2.moveTo(12.0f, 17.0f);
                    path2.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                    path2.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f);
                    path2.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f);
                    path2.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f);
                    path2.close();
                    path2.moveTo(12.0f, 9.0f);
                    path2.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                    path2.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                    path2.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);
                    path2.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                    path2.close();
                    VectorBuilders.addPath(builder2, path2.getNodes(), brush2);
                    icon = builder2.build();
                    IconStore.visibility = icon;
                }
                // Draws whichever icon was chosen, with AppColors.iconTint passed as the tint.
                IconHelper.Icon(icon, null, null, AppColors.iconTint, composer, 3120, 4);
                break;
            case 1:
            default:
                if ((changed & 0xB) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                Composer composerImpl3 = composer;
                // The replaceable group gives the remembered click action a stable slot in the
                // composition.
                composerImpl3.startReplaceableGroup(-967523354);
                Object onClick = composerImpl3.rememberedValue();
                // Composer.Empty means nothing has been remembered yet, so the action is created
                // once and stored. Later recompositions reuse the same instance instead of
                // allocating a new one.
                if (onClick == Composer.Companion.getEmpty()) {
                    onClick = new StateAction(14, this.passwordVisibleState);
                    composerImpl3.updateRememberedValue(onClick);
                }
                // The group must be closed before IconButton is emitted, so the start and end
                // calls stay paired.
                composerImpl3.endReplaceableGroup();
                // The button content is a tracked composable lambda that wraps a new kind-0 toggle
                // over the same state, so the icon inside reflects the state the click action is
                // bound to.
                IconButtonKt.IconButton((Function0<Unit>)onClick, null, false, null, null, (Function2) ComposableLambdaKt.composableLambda(composerImpl3, 87012416, true, new PasswordVisibilityToggle(this.passwordVisibleState, 0)), composerImpl3, 196614, 30);
        }
    }
}
