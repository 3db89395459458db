/*
 * Coroutine body that acts once a route transition has settled. It marks every entry in the
 * observed back stack as transition-complete, then drops every key of the entries map except the
 * settled entry's id. create copies the captured holder, map, state and navigator into a fresh
 * instance bound to a new continuation, and invoke does that and then runs invokeSuspend at once.
 * this.entries is shared and changed in place.
 */
package app.navigation;

import app.continuation.Continuation;
import app.core.Unit;
import app.coroutines.SuspendLambdaBase;
import app.function.BinaryFunction;
import app.intrinsics.CoroutineSuspension;
import app.nav.NavBackStackEntry;
import app.results.ResultUtils;
import app.runtime.EntryState;
import app.runtime.StateValue;
import app.scope.CoroutineScope;
import app.transition.RouteStateHolder;
import app.util.Preconditions;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PruneStaleEntries extends SuspendLambdaBase implements BinaryFunction {
    public final RouteStateHolder stateHolder;
    public final Map entries;
    public final StateValue backStackEntries;
    public final ComposeNavigator navigator;

    public PruneStaleEntries(RouteStateHolder stateHolder, Map entries, StateValue backStackEntries, ComposeNavigator navigator, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
        this.entries = entries;
        this.backStackEntries = backStackEntries;
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        PruneStaleEntries pruneStaleEntries = new PruneStaleEntries(this.stateHolder, this.entries, this.backStackEntries, this.navigator, continuation);
        return pruneStaleEntries;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {

        Continuation continuation1 = (Continuation) continuation;

        PruneStaleEntries pruneStaleEntries = (PruneStaleEntries) create(
                (CoroutineScope) scope,
                continuation1
        );

        Unit unit = Unit.INSTANCE;
        // Every path of invokeSuspend returns Unit, so its result is dropped and Unit is returned
        // directly.
        pruneStaleEntries.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object continuation) {

        CoroutineSuspension coroutineSuspension = CoroutineSuspension.COROUTINE_SUSPENDED;

        // The resume value goes through ResultUtils.throwOnFailure before any state is read.
        ResultUtils.throwOnFailure(continuation);

        RouteStateHolder stateHolder = this.stateHolder;
        Object currentRoute = stateHolder.currentRoute();
        EntryState entryState = stateHolder.entryState;

        // only once the transition has settled on its target entry
        if (!Preconditions.areEqual(currentRoute, entryState.getValue())) {
            return Unit.INSTANCE;
        }

        // Each entry in the current back stack list is marked complete through the navigator's
        // state, in list order.
        Iterator<NavBackStackEntry> backStackEntryStates = ((List<NavBackStackEntry>) this.backStackEntries.getValue()).iterator();
        while (backStackEntryStates.hasNext()) {
            NavBackStackEntry backStackEntryState = backStackEntryStates.next();

            this.navigator.navigatorState().markTransitionComplete(backStackEntryState);
        }


        // Keys to remove are gathered into a separate map first, so this.entries is not changed
        // while its own entry-set iterator is open. Example: entries {a, b, c} with current id b
        // collects a and c.
        Map visibleEntries = new LinkedHashMap();
        Iterator<Map.Entry> visibleEntryStates = ((Set<Map.Entry>) this.entries.entrySet()).iterator();
        while (visibleEntryStates.hasNext()) {
            Map.Entry visibleEntryState = visibleEntryStates.next();

            Object visibleEntryId = visibleEntryState.getKey();
            // The current entry is read again from entryState on each pass and cast to
            // NavBackStackEntry.
            NavBackStackEntry currentEntry = (NavBackStackEntry) entryState.getValue();

            if (!Preconditions.areEqual(visibleEntryId, currentEntry.id)) {
                visibleEntries.put(visibleEntryState.getKey(), visibleEntryState.getValue());
            }

        }


        Iterator<Map.Entry> staleEntryStates = ((Set<Map.Entry>) visibleEntries.entrySet()).iterator();
        while (staleEntryStates.hasNext()) {

            Map.Entry staleEntryState = staleEntryStates.next();

            // Removing the collected keys leaves only the current id's key, so in the example b
            // remains. If no key equals the id, the map ends up empty.
            this.entries.remove(staleEntryState.getKey());

        }


        return Unit.INSTANCE;
    }
}
