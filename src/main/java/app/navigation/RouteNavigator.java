/*
 * Turns a selected id into a string route and navigates the shared NavController to it; mode 0
 * builds route paths and every other mode builds stop paths, while invoke unboxes the id from any
 * Number and returns Unit.
 */
package app.navigation;

import androidx.navigation.NavController;

import app.function.UnaryFunction;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class RouteNavigator extends Lambda<Object> implements UnaryFunction {

    /**
     * Picks the path prefix; fixed per instance.
     */
    public final int mode;
    public final NavController navController;

    public RouteNavigator(NavController navController, int mode) {
        super(1);
        this.mode = mode;
        this.navController = navController;
    }

    public final void navigateTo(int id) {
        int mode1 = this.mode;
        NavController navController = this.navController;
        switch (mode1) {
            case 0: {
                // Example: id 12 in mode 0 navigates to "route/12".
                navController.navigate("route/" + id);
                break;
            }
            default: {
                // Example: id 7 in mode 1 navigates to "stop/7"; a negative id is concatenated as
                // is, e.g. "stop/-1".
                navController.navigate("stop/" + id);
                break;
            }

        }
    }

    @Override
    public final Object invoke(Object obj) {

        Unit unit = Unit.INSTANCE;
        int mode1 = this.mode;
        switch (mode1) {
            case 0: {
                // A non-Number argument fails here with ClassCastException.
                navigateTo(((Number) obj).intValue());
                break;
            }
            default: {
                navigateTo(((Number) obj).intValue());
                break;
            }

        }
        return unit;
    }
}
