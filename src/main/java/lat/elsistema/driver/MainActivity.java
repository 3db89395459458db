package lat.elsistema.driver;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.core.splashscreen.SplashScreen;

import app.di.BaseInjectActivity;
import app.di.MainActivityContent;

import kotlin.jvm.functions.Function2;

// ---------------------------------------------------------------------------------------
// Main Activity
// ---------------------------------------------------------------------------------------

public final class MainActivity extends BaseInjectActivity {
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      SplashScreen.installSplashScreen(this);

      // Zero for both scrims leaves the status bar with no scrim color; only the dark-mode
      // detector decides its icon style. The navigation bar, unlike the status bar, keeps light
      // and dark scrims so its buttons stay readable over content.
      EdgeToEdge.enable(this);

      // Edge-to-edge is configured before super.onCreate, so the window is styled before the base
      // activity builds anything.
      super.onCreate(savedInstanceState);

      ComponentActivityKt.setContent(this, null, (Function2) MainActivityContent.themedAppContent);
   }
}
