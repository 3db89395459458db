package lat.elsistema.driver;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import edgetoedge.EdgeToEdgeImpl;
import edgetoedge.EdgeToEdgeImplApi29;
import edgetoedge.EdgeToEdgeImplBase;
import edgetoedge.SystemBarStyle;
import edgetoedge.SystemBarStyleCompanion;
import edgetoedge.SystemBarStyleDefaults;

import compose.ComposeActivityKt;

import platform.ComposeView;

import base.BaseActivity;
import base.ComposeAppContent;

import runtime.ComposableLambda;

import splash.EdgeToEdgeApi31;
import splash.EdgeToEdgeBase;

import viewtree.ViewTreeOwners;

import savedstate.SavedStateOwners;

import app.function.UnaryFunction;

// ---------------------------------------------------------------------------------------
// Main Activity
// ---------------------------------------------------------------------------------------

public final class MainActivity extends BaseActivity {
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // The SDK level is read once and reused for both the splash setup and the edge-to-edge
      // implementation choice.
      int sdkInt = Build.VERSION.SDK_INT;
      // Level 31 and above gets the API 31 variant; older levels fall back to the base variant.
      if(sdkInt >= 31) {
         EdgeToEdgeApi31 splashApi31 = new EdgeToEdgeApi31(this);
         splashApi31.enable();
      } else {
         EdgeToEdgeBase splashBase = new EdgeToEdgeBase(this);
         splashBase.enable();
      }

      int lightScrim = SystemBarStyleDefaults.lightScrim;
      int defaultColor = SystemBarStyle.defaultColor;
      UnaryFunction detectDarkMode = SystemBarStyleCompanion.detectDarkMode;
      // Zero for both scrims leaves the status bar with no scrim color; only the dark-mode
      // detector decides its icon style.
      SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, detectDarkMode);
      int navigationLightScrim = SystemBarStyleDefaults.lightScrim;
      int navigationDarkScrim = SystemBarStyleDefaults.darkScrim;
      // The navigation bar, unlike the status bar, keeps light and dark scrims so its buttons stay
      // readable over content.
      SystemBarStyle navigationBarStyle = new SystemBarStyle(navigationLightScrim, navigationDarkScrim, detectDarkMode);
      View decorView = getWindow().getDecorView();
      Resources resources = decorView.getResources();
      // Dark mode is resolved from the decor view's resources before setup, so the styles follow
      // the current configuration.
      boolean statusBarDark = (Boolean) detectDarkMode.invoke(resources);
      Resources navigationResources = decorView.getResources();
      boolean navigationBarDark = (Boolean) detectDarkMode.invoke(navigationResources);
      // Level 29 and above uses the API 29 implementation; anything lower uses the base one.
      EdgeToEdgeImpl edgeToEdge = sdkInt >= 29 ? new EdgeToEdgeImplApi29() : new EdgeToEdgeImplBase();
      Window window = getWindow();
      edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);

      // Edge-to-edge is configured before super.onCreate, so the window is styled before the base
      // activity builds anything.
      super.onCreate(savedInstanceState);

      ComposableLambda content = ComposeAppContent.mainContent;
      ViewGroup.LayoutParams layoutParams = ComposeActivityKt.defaultLayoutParams;
      // The first child of the content frame is checked so a recreated activity reuses its
      // existing compose view.
      View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
      ComposeView existingView;
      if (childAt instanceof ComposeView) {
         existingView = (ComposeView) childAt;
      } else {
         existingView = null;
      }
      if (existingView != null) {
         // A null parent context makes the view start its own composition rather than joining a
         // parent one.
         existingView.setParentCompositionContext(null);
         existingView.setContent(content);
      } else {
         ComposeView composeView = new ComposeView(this);
         composeView.setParentCompositionContext(null);
         composeView.setContent(content);
         View rootView = getWindow().getDecorView();
         // Attach the activity as view tree owner where none is set yet
         if (ViewTreeOwners.getLifecycleOwner(rootView) == null) {
            ViewTreeOwners.setLifecycleOwner(rootView, this);
         }
         if (ViewTreeOwners.getViewModelStoreOwner(rootView) == null) {
            ViewTreeOwners.setViewModelStoreOwner(rootView, this);
         }
         if (SavedStateOwners.getSavedStateRegistryOwner(rootView) == null) {
            SavedStateOwners.setSavedStateRegistryOwner(rootView, this);
         }
         // Content is set only after the owners are attached, so the composition finds them when
         // the view attaches.
         setContentView(composeView, ComposeActivityKt.defaultLayoutParams);
      }
   }
}
