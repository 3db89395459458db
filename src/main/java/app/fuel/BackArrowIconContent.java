/*
 * Draws the back-arrow vector icon, tinted with the app icon color, as a composable body that
 * takes the composer and the change flags. It captures nothing, so one shared INSTANCE is enough.
 */
package app.fuel;

import androidx.compose.runtime.Composer;
import app.function.BinaryFunction;
import icons.IconVectors;
import app.scan.ui.IconHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import theme.AppColors;

public final class BackArrowIconContent extends Lambda<Object> implements BinaryFunction {
  public static final BackArrowIconContent INSTANCE = new BackArrowIconContent(2);

  @Override // BinaryFunction
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // Nothing changed and the composer may skip this group
    if ((((Number) obj2).intValue() & 11) == 2) {
      // For example, changed 2 reaches this check, while changed 3 or 10 skips it and always
      // redraws.
      if (composer.getSkipping()) {
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
      }
    }
    IconHelper.Icon(IconVectors.backArrow(), null, null, AppColors.iconColor, composer, 3120, 4);
    return Unit.INSTANCE;
  }

  public BackArrowIconContent(int i) {
    super(i);
  }
}
