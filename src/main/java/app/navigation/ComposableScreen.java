/*
 * Builds the content of four navigation destinations: invoke receives the animated scope, the back
 * stack entry, the composer and the changed flags, and compose picks a screen by the mode fixed at
 * construction. Each screen gets callbacks that close over the same NavController, so taps inside
 * any screen navigate through RouteNavigator or NavigationCallback instances whose own mode
 * selects the action. The route and stop screens read their integer id from the entry's argument
 * bundle.
 */
package app.navigation;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.common.CommonFunctions;

import app.function.QuaternaryFunction;


import app.ui.components.ComposeComponents;

import app.ui.composables.RouteScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Screen content lambda with four parameters. Mode 0 shows home, mode 1 a route, mode 2 a stop
 * detail, and any other mode the fuel screen.
 */
public final class ComposableScreen extends Lambda<Object> implements QuaternaryFunction {

    /**
     * Fixed when the destination is registered; both compose and invoke switch on it, which lets
     * one class serve every destination.
     */
    public final int mode;
    /**
     * Shared by every callback a screen creates, so navigation from any screen acts on the same
     * back stack.
     */
    public final NavController navController;

    public ComposableScreen(NavController navController, int mode) {
        // Arity 4 matches the four arguments invoke accepts.
        super(4);
        this.mode = mode;
        this.navController = navController;
    }

    public final void compose(AnimatedContentScope $this$composable, NavBackStackEntry entry, Composer composer) {
        int mode1 = this.mode;
        NavController navController = this.navController;
        switch (mode1) {
            case 0: {
                Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                // The home screen gets a RouteNavigator in mode 0, which turns a tapped id such as
                // 12 into "route/12", plus two NavigationCallback instances whose modes 2 and 3
                // pick their actions; null and the trailing 0 and 8 are passed through as the
                // remaining arguments.
                ComposeComponents.HomeScreen(
                        new RouteNavigator(navController, 0),
                        new NavigationCallback(navController, 2),
                        new NavigationCallback(navController, 3),
                        null,
                        composer,
                        0, 8
                );
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "backStack");
                // getArguments may return null, and the id then falls back to 0; getInt also
                // returns 0 when the "routeId" key is absent.
                BaseBundle arguments = entry.getArguments();
                int routeId = arguments != null ? arguments.getInt("routeId") : 0;
                // The route screen's selection callback is a RouteNavigator in mode 1, so
                // selecting stop 7 navigates to "stop/7"; the cast matches the Function1 parameter
                // the screen takes.
                RouteScreenKt.RouteScreen(
                        routeId,
                        new NavigationCallback(navController, 4),
                        (Function1) new RouteNavigator(navController, 1),
                        null,
                        composer,
                        0, 8);
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "backStack");
                BaseBundle arguments = entry.getArguments();
                // This destination reads the "itemId" key, not a stop-specific name; a missing
                // bundle or key gives 0.
                int stopId = arguments != null ? arguments.getInt("itemId") : 0;
                ComposeComponents.StopScreen(
                        stopId,
                        new NavigationCallback(navController, 5),
                        new NavigationCallback(navController, 6),
                        null,
                        composer,
                        0, 8);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                // The fuel screen gets one callback, in mode 7, and the flag pair 0, 2 instead of
                // the 0, 8 used by the other screens.
                CommonFunctions.FuelScreen(new NavigationCallback(navController, 7), null, composer, 0, 2);
                break;
            }
        }
    }

    /**
     * Every branch does the same work: the changed flags are unboxed and not used, and the other
     * three arguments are cast and handed to compose, so an argument of the wrong type fails with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {

        Unit unit = Unit.INSTANCE;
        int mode1 = this.mode;
        switch (mode1) {
            case 0: {
                ((Number) changed).intValue();
                compose(
                        (AnimatedContentScope) scope,
                        (NavBackStackEntry) entry,
                        (Composer) composer
                );
                break;
            }
            case 1: {
                ((Number) changed).intValue();
                compose(
                        (AnimatedContentScope) scope,
                        (NavBackStackEntry) entry,
                        (Composer) composer
                );
                break;
            }
            case 2: {
                ((Number) changed).intValue();
                compose(
                        (AnimatedContentScope) scope,
                        (NavBackStackEntry) entry,
                        (Composer) composer
                );
                break;
            }
            default: {
                ((Number) changed).intValue();
                compose(
                        (AnimatedContentScope) scope,
                        (NavBackStackEntry) entry,
                        (Composer) composer
                );
                break;
            }
        }
        // Unit is returned because the lambda interface expects an Object result.
        return unit;
    }
}
