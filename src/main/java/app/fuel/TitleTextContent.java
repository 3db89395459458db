/*
 * Composable body that shows a title string, taking the composer and the change flags. Kind 0
 * draws the bare text with default styling. Any other kind adds padding of 20, the titleLarge
 * style from the local typography, and the app text color. Both kinds skip drawing when the flags
 * report no change and the composer allows skipping.
 */
package app.fuel;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.function.BinaryFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import layouts.Modifiers;
import material.Texts;
import theme.AppColors;

public final class TitleTextContent extends Lambda<Object> implements BinaryFunction {
  public final int kind;
  public final String title;

  public TitleTextContent(int kind, String title) {
    super(2);
    this.kind = kind;
    this.title = title;
  }

  public final void renderContent(Composer composer, int changed) {
    switch (this.kind) {
      case 0:
        // For example, changed 2 reaches the skip check, while changed 3 or 10 always draws the
        // text.
        if ((changed & 11) == 2) {
          if (composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
          }
        }
        // Besides the title, every argument is a default placeholder, and the final mask marks the
        // defaulted positions.
        Texts.Text(this.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return;
      default:
        if ((changed & 11) == 2) {
          if (composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
          }
        }
        Modifier modifier = Modifiers.padding(Modifier.Companion, 20);
        ProvidableCompositionLocal<Typography> key = TypographyKt.getLocalTypography();
        // consume reads the current LocalTypography, so the style follows whichever typography the
        // enclosing composition provides.
        TextStyle textStyle = composer.consume(key).getTitleLarge();
        long j = AppColors.textColor;
        Texts.Text(this.title, modifier, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 432, 0, 65528);
        return;
    }
  }

  @Override // BinaryFunction
  public final Object invoke(Object obj, Object obj2) {
    Unit unit = Unit.INSTANCE;
    // Both arms forward identically; the kind is read only inside renderContent.
    switch (this.kind) {
      case 0:
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return unit;
      default:
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return unit;
    }
  }
}
