package app.navigation;

import app.composable.ComposableLambda;
import app.core.Unit;
import app.function.QuaternaryFunction;
import app.lambda.LambdaBase;
import app.nav.NavBackStackEntry;
import app.nav.NavController;
import app.navhost.ComposeHost;
import app.provider.ParcelFieldWriter;
import app.runtime.Composer;
import app.runtime.StateValue;
import app.state.NavHostState;
import app.ui.ContentScope;
import app.ui.fuel.FuelScreenLambda;
import app.util.Preconditions;
import java.util.List;
import java.util.ListIterator;
import lat.elsistema.driver.ui.auth.LoginViewModel;

/**
 * Four-argument lambda whose behaviour is chosen by kind. Kind 0 renders a back-stack entry
 * through the nav host. Any other kind renders the login screen. What the two Object fields hold
 * depends on kind.
 */
public final class LoginNavContent extends LambdaBase implements QuaternaryFunction {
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

        // Both paths make the same casts and call content. The kinds only diverge inside content.
        switch (kind) {
            case 0: {
                ContentScope contentScope = (ContentScope) scopeArg;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                content(contentScope, backStackEntry, composer);
                return result;
            }
        }

        content((ContentScope) scopeArg, (NavBackStackEntry) entryArg, (Composer) composerArg);
        return result;
    }

    public final void content(
            ContentScope contentScope,
            NavBackStackEntry backStackEntry,
            Composer composer) {

        switch (kind) {
            case 0:
                StateValue navControllerState = (StateValue) entryOrArg;
                List<NavBackStackEntry> entries = (List<NavBackStackEntry>) navControllerState.getValue();

                // search from the top of the back stack for the entry being shown
                ListIterator<NavBackStackEntry> iterator = entries.listIterator(entries.size());
                // Searching from the end means the topmost equal entry wins if the stack holds
                // duplicates.
                NavBackStackEntry matchingEntry = null;
                while (iterator.hasPrevious()) {
                    NavBackStackEntry candidate = iterator.previous();
                    if (!Preconditions.areEqual(backStackEntry, candidate)) {
                        continue;
                    }

                    matchingEntry = candidate;
                    break;
                }

                // If the shown entry is no longer in the back stack, nothing is drawn for it.
                if (matchingEntry == null) {
                    return;
                }

                // For kind 0, viewModelOrArg holds the NavHostState and entryOrArg the back-stack
                // state.
                NavHostState navHostState = (NavHostState) viewModelOrArg;

                ComposableLambda content = ParcelFieldWriter.rememberComposable(
                        composer,
                        -1425390790,
                        new FuelScreenLambda(matchingEntry, 12, contentScope)
                );

                ComposeHost.renderEntry(matchingEntry, navHostState, content, composer, 456);
                return;

            default:
                // For other kinds, PermissionEffects passes the LoginViewModel and the
                // NavController here.
                LoginViewModel loginViewModel = (LoginViewModel) viewModelOrArg;
                NavController navController = (NavController) entryOrArg;

                LoginRoute loginRoute = new LoginRoute(navController, 1);
                Preconditions.loginContent(loginViewModel, loginRoute, composer, 8);
        }
    }
}
