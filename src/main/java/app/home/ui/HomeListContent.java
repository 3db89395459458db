package app.home.ui;

import app.function.NullaryFunction;
import app.function.UnaryFunction;
import app.fuel.ui.LambdaDispatcher;
import app.fuel.ui.LazyItemBlock;
import app.fuel.ui.LazyListScope;
import app.fuel.ui.LazyListScopeImpl;
import checks.NullChecks;
import composition.ComposableLambda;
import foundation.BackButtonContent;
import internal.Lambda;
import java.util.List;
import lang.Unit;
import lat.elsistema.driver.ui.home.HomeViewModel;
import navigation.HostNavigator;
import navigation.Navigator;
import runtime.MutableStateHolder;
import runtime.StateValue;

/**
 * Builds the home LazyColumn. The order is header, stats, the "today's routes" title, then routes
 * or the empty placeholder, then the optional visits section, then the back button.
 */
public final class HomeListContent extends Lambda implements UnaryFunction {
    public final StateValue uiState;
    public final HomeViewModel viewModel;
    public final NullaryFunction onRouteSelected;
    public final StateValue driverState;
    public final StateValue pendingState;
    public final StateValue gpsState;
    public final StateValue visitState;
    public final Navigator onVisitSelected;
    public final UnaryFunction visitContent;
    public final NullaryFunction onBack;

    public HomeListContent(MutableStateHolder uiState, HomeViewModel viewModel, NullaryFunction onRouteSelected, MutableStateHolder driverState, MutableStateHolder pendingState, MutableStateHolder gpsState, MutableStateHolder visitState, HostNavigator onVisitSelected, UnaryFunction visitContent, NullaryFunction onBack) {
        super(1);
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.onRouteSelected = onRouteSelected;
        this.driverState = driverState;
        this.pendingState = pendingState;
        this.gpsState = gpsState;
        this.visitState = visitState;
        this.onVisitSelected = onVisitSelected;
        this.visitContent = visitContent;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyColumn = (LazyListScope) obj;
        NullChecks.checkParameter("$this$LazyColumn", lazyColumn);
        StateValue uiState = this.uiState;
        // The keys passed to ComposableLambda identify each item's content and must stay unique
        // and stable across recompositions.
        LazyListScope.item(lazyColumn, new ComposableLambda(1962884017, new HomeHeader(uiState, this.viewModel, this.onRouteSelected), true));
        LazyListScope.item(lazyColumn, new ComposableLambda(-1102068120, new HomeStats(this.driverState, uiState, this.pendingState, this.gpsState, this.visitState, this.viewModel, this.onVisitSelected), true));
        LazyListScope.item(lazyColumn, HomeLambdas.todayRoutesLambda);
        // uiState is read again at each step rather than once, so every check and list sees the
        // value current at that moment.
        if (((HomeUiState) uiState.getValue()).routes.isEmpty()) {
            LazyListScope.item(lazyColumn, HomeLambdas.noRoutesLambda);
        } else {
            List routes = ((HomeUiState) uiState.getValue()).routes;
            int size = routes.size();
            // Routes are keyed by routeId so rows keep their remembered state when the list
            // reorders. The second mapper supplies a single shared content type.
            LazyItemMapper keys = new LazyItemMapper(0, routes, ItemKeyMapper.routeId);
            LazyItemMapper contentTypes = new LazyItemMapper(1, routes, ItemKeyMapper.noneKey);
            // Route rows use VisitItemContent kind 0 and route clicks go to visitContent, not to
            // onVisitSelected.
            ComposableLambda itemContent = new ComposableLambda(-632812321, new VisitItemContent(0, routes, this.visitContent), true);
            LazyListScopeImpl scopeImpl = (LazyListScopeImpl) lazyColumn;
            // One interval covers all routes. size must equal the list length or the item lambdas
            // index past the end.
            scopeImpl.intervals.addInterval(size, new LazyItemBlock(keys, contentTypes, itemContent));
        }
        // The visits header and rows appear only when at least one visit exists, and there is no
        // empty placeholder for visits.
        if (!((HomeUiState) uiState.getValue()).visits.isEmpty()) {
            LazyListScope.item(lazyColumn, HomeLambdas.visitsLambda);
            List visits = ((HomeUiState) uiState.getValue()).visits;
            int size = visits.size();
            LazyItemMapper keys = new LazyItemMapper(2, visits, ItemKeyMapper.visitId);
            LazyItemMapper contentTypes = new LazyItemMapper(3, visits, ItemKeyMapper.defaultKey);
            ComposableLambda itemContent = new ComposableLambda(-632812321, new LambdaDispatcher(3, visits), true);
            LazyListScopeImpl scopeImpl = (LazyListScopeImpl) lazyColumn;
            scopeImpl.intervals.addInterval(size, new LazyItemBlock(keys, contentTypes, itemContent));
        }
        LazyListScope.item(lazyColumn, new ComposableLambda(-325820566, new BackButtonContent(8, this.onBack), true));
        return Unit.INSTANCE;
    }
}
