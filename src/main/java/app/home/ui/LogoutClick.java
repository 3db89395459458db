package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lat.elsistema.driver.ui.home.HomeViewModel;

/**
 * The logout button of the home header: ends the session, then leaves the home screen.
 */
public final class LogoutClick extends Lambda implements Function0 {
    public final HomeViewModel viewModel;
    public final Function0 onLoggedOut;

    public LogoutClick(HomeViewModel viewModel, Function0 onLoggedOut) {
        super(0);
        this.viewModel = viewModel;
        this.onLoggedOut = onLoggedOut;
    }

    @Override
    public final Object invoke() {
        // The session is ended before the navigation callback runs. Swapping the two calls would
        // leave home before logout is requested.
        viewModel.logout();
        onLoggedOut.invoke();
        return Unit.INSTANCE;
    }
}
