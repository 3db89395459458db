/*
 * Destination body for the "login" route. The graph calls invoke with the animated scope, back
 * stack entry, composer and change mask, and content wraps the stored controller in a LoginRoute
 * before calling LoginContent.loginContent with the stored view model.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.function.QuaternaryFunction;
import app.util.LoginContent;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import lat.elsistema.driver.ui.auth.LoginViewModel;

/**
 * Four-argument lambda that renders the login screen with the login view model and the
 * NavController that its two Object fields hold.
 */
public final class LoginNavContent extends Lambda<Object> implements QuaternaryFunction {
    public final int kind;
    public final Object loginViewModel;
    public final Object navController;

    public LoginNavContent(Object loginViewModel, int kind, Object navController) {
        // Arity 4 matches the scope, entry, composer and change-mask arguments.
        super(4);
        this.kind = kind;
        this.loginViewModel = loginViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        Unit result = Unit.INSTANCE;

        // changedArg is not passed on. The casts throw ClassCastException if the graph supplies
        // other types.
        content((AnimatedContentScope) scopeArg, (NavBackStackEntry) entryArg, (Composer) composerArg);
        return result;
    }

    public final void content(
            AnimatedContentScope contentScope,
            NavBackStackEntry backStackEntry,
            Composer composer) {

        // PermissionEffects passes the LoginViewModel and the NavController here.
        LoginViewModel loginViewModel = (LoginViewModel) this.loginViewModel;
        NavController navController = (NavController) this.navController;

        // The LoginRoute is built from the controller and kind 1, and it becomes loginContent's
        // second argument.
        LoginRoute loginRoute = new LoginRoute(navController, 1);
        // A fixed 8 goes in as loginContent's last argument in place of the caller's change mask.
        LoginContent.loginContent(loginViewModel, loginRoute, composer, 8);
    }
}
