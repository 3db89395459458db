package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.function.QuaternaryFunction;
import app.util.Preconditions;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import lat.elsistema.driver.ui.auth.LoginViewModel;

/**
 * Four-argument lambda that renders the login screen. What the two Object fields hold depends on
 * kind.
 */
public final class LoginNavContent extends Lambda<Object> implements QuaternaryFunction {
    public final int kind;
    public final Object viewModelOrArg;
    public final Object entryOrArg;

    public LoginNavContent(Object viewModelOrArg, int kind, Object entryOrArg) {
        super(4);
        this.kind = kind;
        this.viewModelOrArg = viewModelOrArg;
        this.entryOrArg = entryOrArg;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        Unit result = Unit.INSTANCE;

        content((AnimatedContentScope) scopeArg, (NavBackStackEntry) entryArg, (Composer) composerArg);
        return result;
    }

    public final void content(
            AnimatedContentScope contentScope,
            NavBackStackEntry backStackEntry,
            Composer composer) {

        // PermissionEffects passes the LoginViewModel and the NavController here.
        LoginViewModel loginViewModel = (LoginViewModel) viewModelOrArg;
        NavController navController = (NavController) entryOrArg;

        LoginRoute loginRoute = new LoginRoute(navController, 1);
        Preconditions.loginContent(loginViewModel, loginRoute, composer, 8);
    }
}
