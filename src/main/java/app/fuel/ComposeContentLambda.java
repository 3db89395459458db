package app.fuel;

import core.UnitValue;
import app.function.BinaryFunction;
import lambdas.Lambda;
import app.scan.ui.LocalTypography;
import app.scan.ui.TextKt;
import app.scan.ui.Typography;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.TypographyKey;
import text.TextStyle;
import theme.AppColors;
import ui.Modifier;
import ui.ModifierCompanion;

/**
 * Kind 0 shows the title as plain text with default styling. Any other kind adds a modifier, the
 * theme's text style from LocalTypography, and AppColors.textColor.
 */
public final class ComposeContentLambda extends Lambda implements BinaryFunction {
  public final int kind;
  public final String title;

  public ComposeContentLambda(int i, String str) {
    super(2);
    this.kind = i;
    this.title = str;
  }

  public final void renderContent(Composer composer, int i) {
    switch (this.kind) {
      case 0:
        // When the masked change bits equal 2, no input changed, and a skipping composer jumps
        // past the group without drawing anything.
        if ((i & 11) == 2) {
          ComposerImpl composerImpl = (ComposerImpl) composer;
          if (composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
            return;
          }
        }
        TextKt.Text(this.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return;
      default:
        if ((i & 11) == 2) {
          ComposerImpl composerImpl2 = (ComposerImpl) composer;
          if (composerImpl2.isSkipping()) {
            composerImpl2.skipToGroupEnd();
            return;
          }
        }
        Modifier modifier = androidx.compose.foundation.layout.a_2.h(ModifierCompanion.INSTANCE, 20);
        TypographyKey key = LocalTypography.KEY;
        // Reading the typography through the composer ties this text to the current theme value.
        TextStyle textStyle = ((Typography) ((ComposerImpl) composer).consume(key)).textStyle;
        long j = AppColors.textColor;
        TextKt.Text(this.title, modifier, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 432, 0, 65528);
        return;
    }
  }

  @Override // BinaryFunction
  public final Object invoke(Object obj, Object obj2) {
    UnitValue unit = UnitValue.INSTANCE;
    // Both kinds take the same path. The first argument must be a Composer and the second a
    // Number, or the casts throw.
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
