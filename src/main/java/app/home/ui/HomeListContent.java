/*
 * Turns the home screen's UI state into the items of a LazyColumn, and is called with the
 * LazyListScope as its only argument. It holds State objects and callbacks passed in at
 * construction. Each call reads the current HomeUiState from uiState to decide which items to add,
 * so the item set matches the state at call time. Header and stats items get their own composable
 * lambdas built from the captured values, while the section titles and the empty placeholder reuse
 * shared HomeLambdas instances. The route and visit lists go through items(size, keys,
 * contentTypes, content), each backed by a LazyItemMapper over the list.
 */
package app.home.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.fuel.ui.VisitItemContent;
import app.permission.PermissionsState;
import app.ui.components.ComposeComponents;
import foundation.FuelButtonItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lat.elsistema.driver.ui.home.HomeViewModel;

/**
 * Builds the home LazyColumn. The order is header, stats, the "today's routes" title, then routes
 * or the empty placeholder, then the optional visits section, then the fuel button.
 */
public final class HomeListContent extends Lambda implements Function1 {
    /**
     * Its value is cast to HomeUiState each time it is read; invoke reads it again for error,
     * routes and visits rather than once.
     */
    public final State uiState;
    public final HomeViewModel viewModel;
    public final Function0 onLoggedOut;
    public final State trackingState;
    public final State sessionMetersState;
    public final State accuracyState;
    public final State pendingCountState;
    public final PermissionsState permissions;
    public final Function1 onOpenRoute;
    public final Function0 onOpenFuel;

    public HomeListContent(State uiState, HomeViewModel viewModel, Function0 onLoggedOut, State trackingState, State sessionMetersState, State accuracyState, State pendingCountState, PermissionsState permissions, Function1 onOpenRoute, Function0 onOpenFuel) {
        // Arity 1 matches invoke, which takes only the LazyListScope receiver.
        super(1);
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.onLoggedOut = onLoggedOut;
        this.trackingState = trackingState;
        this.sessionMetersState = sessionMetersState;
        this.accuracyState = accuracyState;
        this.pendingCountState = pendingCountState;
        this.permissions = permissions;
        this.onOpenRoute = onOpenRoute;
        this.onOpenFuel = onOpenFuel;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyColumn = (LazyListScope) obj;
        // Throws at once if the scope is null, before any item is added.
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        State uiState = this.uiState;
        lazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1962884017, true, new HomeHeader(uiState, this.viewModel, this.onLoggedOut)));
        lazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1102068120, true, new HomeStats(this.trackingState, uiState, this.sessionMetersState, this.accuracyState, this.pendingCountState, this.viewModel, this.permissions)));
        lazyColumn.item(null, null, (Function3) HomeLambdas.todayRoutesLambda);
        // Captured in a local so the error lambda below shows the same message that was tested
        // here.
        String error = ((HomeUiState) uiState.getValue()).error;
        if (error != null) {
            // A failed load shows its error rather than an empty day.
            lazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1584204413, true,
                    (Function3<Object, Composer, Integer, Unit>) (item, composer, changed) -> {
                        ComposeComponents.InfoText(0, composer, error);
                        return Unit.INSTANCE;
                    }));
        } else if (((HomeUiState) uiState.getValue()).routes.isEmpty()) {
            lazyColumn.item(null, null, (Function3) HomeLambdas.noRoutesLambda);
        } else {
            List routes = ((HomeUiState) uiState.getValue()).routes;
            int size = routes.size();
            // Keys let the list keep each route's item state when routes are added, removed or
            // moved, and content types let rows of the same type be reused.
            LazyItemMapper keys = new LazyItemMapper(0, routes, ItemKeyMapper.routeKey);
            LazyItemMapper contentTypes = new LazyItemMapper(1, routes, ItemKeyMapper.routeContentType);
            // Route rows use RouteItemContent kind 0, and route clicks go to onOpenRoute.
            ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(-632812321, true, new RouteItemContent(0, routes, this.onOpenRoute));
            // Adds one row per route; the item content looks up each row by index in the same
            // routes list that supplies the size.
            lazyColumn.items(size, keys, contentTypes, (Function4) itemContent);
        }
        // Does not depend on the error or routes branch above, so visits still appear when loading
        // failed or there are no routes.
        if (!((HomeUiState) uiState.getValue()).visits.isEmpty()) {
            // The visits title is added only with a non-empty list, so an empty list leaves no
            // heading behind.
            lazyColumn.item(null, null, (Function3) HomeLambdas.visitsLambda);
            List visits = ((HomeUiState) uiState.getValue()).visits;
            int size = visits.size();
            LazyItemMapper keys = new LazyItemMapper(2, visits, ItemKeyMapper.visitKey);
            LazyItemMapper contentTypes = new LazyItemMapper(3, visits, ItemKeyMapper.visitContentType);
            ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(-632812321, true, new VisitItemContent(3, visits));
            lazyColumn.items(size, keys, contentTypes, (Function4) itemContent);
        }
        // Added whatever the state is, so the fuel button is always the last item.
        lazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-325820566, true, new FuelButtonItem(8, this.onOpenFuel)));
        return Unit.INSTANCE;
    }
}
