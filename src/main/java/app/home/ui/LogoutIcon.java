/*
 * Draws the logout icon as a two-argument composable lambda with one shared INSTANCE. The vector
 * is built from two closed paths the first time it is drawn and kept in a static field, so later
 * compositions reuse it. It is shown with the content description "Salir" and the theme's logout
 * tint.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.scan.ui.IconHelper;
import graphics.Colors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import theme.AppColors;
import vector.VectorBuilders;

public final class LogoutIcon extends Lambda implements Function2 {
    /**
     * The logout icon, built on first use.
     */
    private static ImageVector cachedIcon;
    public static final LogoutIcon INSTANCE = new LogoutIcon(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer composerImpl;
        // Skips only when the changed flags masked with 11 equal 2 and the composer is skipping;
        // changed 2 may skip, while 3 gives 3 and redraws.
        if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The icon vector is built on first use and cached.
            ImageVector icon = cachedIcon;
            if (icon == null) {
                ImageVector.Builder iconBuilder = VectorBuilders.materialIcon("AutoMirrored.Filled.Logout", true);
                // The fill is plain black; the visible colour comes from the tint passed to Icon.
                Brush fill = Colors.SolidColor(Colors.black);
                PathBuilder path = new PathBuilder();
                // First subpath: a right-pointing arrow whose shaft spans y 11 to 13 from x 8,
                // ending in a tip at x 17 + 5 = 22, y 12.
                path.moveTo(17.0F, 7.0F);
                path.lineToRelative(-1.41F, 1.41F);
                path.lineTo(18.17F, 11.0F);
                path.horizontalLineTo(8.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(10.17F);
                path.lineToRelative(-2.58F, 2.58F);
                path.lineTo(17.0F, 17.0F);
                path.lineToRelative(5.0F, -5.0F);
                path.close();
                // Second subpath: a bracket from x 2 to 12 and y 3 to 21, its two left corners
                // rounded by relative curves of size 2.
                path.moveTo(4.0F, 5.0F);
                path.horizontalLineToRelative(8.0F);
                path.verticalLineTo(3.0F);
                path.horizontalLineTo(4.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(14.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(8.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineTo(4.0F);
                path.verticalLineTo(5.0F);
                path.close();
                VectorBuilders.addPath(iconBuilder, path.getNodes(), fill);
                icon = iconBuilder.build();
                cachedIcon = icon;
            }
            IconHelper.Icon(icon, "Salir", null, AppColors.logoutIconTint, composer, 3120, 4);
        }
        return Unit.INSTANCE;
    }

    public LogoutIcon(int arity) {
        super(arity);
    }
}
