/*
 * Shared one-argument callback whose owner and extra fields change meaning with kind. They are a
 * permissions state and launcher for kind 0, a permissions state and result callback for kind 1, a
 * single holder and launcher for kind 2, a lifecycle and observer for kind 3, or a login view
 * model and NavController for graph building. invoke sends kinds 0, 2 and 3 to createEffect, which
 * switches on kind again, so kind 3 lands in its lifecycle branch. PermissionLifecycleObserver
 * builds kind 3 with its lifecycle and observer.
 */
package app.permission;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;



import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;



import app.function.UnaryFunction;


import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import app.navigation.LoginNavContent;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;


import app.navigation.ComposableScreen;
import app.navigation.NavigateAction;



import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lat.elsistema.driver.ui.auth.LoginViewModel;

/**
 * One-argument lambda dispatched on kind. Kinds 0, 2 and 3 build DisposableEffect results. Kind 1
 * applies permission results. Any other kind registers the
 * nav graph routes.
 */
public final class PermissionEffects extends Lambda<Object> implements UnaryFunction {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public PermissionEffects(Object owner, int kind, Object extra) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object o) {
        Unit result = Unit.INSTANCE;

        switch (kind) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) o;
                return createEffect(disposableEffectScope);

            case 1:
                PermissionsState permissionsState = (PermissionsState) owner;
                Map<String, Boolean> permissionsResult = (Map<String, Boolean>) o;

                // A null result map fails here before any holder is touched.
                Intrinsics.checkNotNullParameter(permissionsResult, "permissionsResult");

                Set<String> keys = permissionsResult.keySet();

                // Each key is matched to the first holder in permissionList with an equal
                // permission string. Keys with no holder are skipped, and a later duplicate holder
                // is never updated.
                for (String key : keys) {
                    Iterator<PermissionHolder> iterator = permissionsState.permissionList.iterator();

                    PermissionHolder permission = null;
                    while (iterator.hasNext()) {
                        PermissionHolder permissionHolder = iterator.next();

                        if (Intrinsics.areEqual(permissionHolder.permission, key)) {
                            permission = permissionHolder;
                            break;
                        }
                    }

                    if (permission != null) {
                        // The map's Boolean only gates the update by being non-null, because the
                        // new status comes from checkStatus and so the platform's current answer
                        // wins. Example: {CAMERA=false, X=true} with only a CAMERA holder
                        // re-checks CAMERA and ignores X.
                        Boolean granted = permissionsResult.get(key);

                        if (granted != null) {
                            PermissionStatus status = permission.checkStatus();

                            // The state uses structural equality, so writing an unchanged status
                            // does not notify readers.
                            permission.statusState.setValue(status);

                        }
                    }
                }

                UnaryFunction callback = (UnaryFunction) extra;

                // The callback runs after all statuses are stored and receives the full map,
                // unmatched keys included.
                callback.invoke(permissionsResult);
                return result;

            case 2:
                DisposableEffectScope disposableEffectScope2 = (DisposableEffectScope) o;
                return createEffect(disposableEffectScope2);

            case 3:
                DisposableEffectScope disposableEffectScope3 = (DisposableEffectScope) o;
                return createEffect(disposableEffectScope3);

            default:
                // Everything below adds five routes to the NavHost builder, and each screen is
                // given the same NavController.
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) o;

                Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");

                LoginViewModel loginViewModel = (LoginViewModel) owner;
                NavController navController = (NavController) extra;

                LoginNavContent loginNavContent = new LoginNavContent(loginViewModel, 1, navController);

                // Each destination body is wrapped in a tracked composable lambda under its own
                // integer key and cast to Function4 for composable.
                ComposableLambda loginComposable = ComposableLambdaKt.composableLambdaInstance(-1228500976, true, loginNavContent);


                // A route without arguments passes empty argument and deep-link lists and null for
                // every remaining optional slot.
                NavGraphBuilderKt.composable(navGraphBuilder, "login", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) loginComposable);

                // ComposableScreen is built with kind 0 for home, 1 for route, 2 for stop and 3
                // for fuel.
                ComposableScreen homeScreen = new ComposableScreen(navController, 0);

                ComposableLambda homeComposable = ComposableLambdaKt.composableLambdaInstance(-241840185, true, homeScreen);

                NavGraphBuilderKt.composable(navGraphBuilder, "home", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) homeComposable);

                // routeId is declared through NavigateAction.routeIdArgument so the {routeId}
                // placeholder in the route pattern has a matching argument. stop/{itemId} does the
                // same with itemId below.
                List routeArguments = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("routeId", (Function1) NavigateAction.routeIdArgument));

                ComposableScreen routeScreen = new ComposableScreen(navController, 1);

                ComposableLambda routeComposable = ComposableLambdaKt.composableLambdaInstance(706649544, true, routeScreen);

                NavGraphBuilderKt.composable(navGraphBuilder, "route/{routeId}", routeArguments, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) routeComposable);

                List stopArguments = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("itemId", (Function1) NavigateAction.itemIdArgument));

                ComposableScreen stopScreen = new ComposableScreen(navController, 2);

                ComposableLambda stopComposable = ComposableLambdaKt.composableLambdaInstance(1655139273, true, stopScreen);

                NavGraphBuilderKt.composable(navGraphBuilder, "stop/{itemId}", stopArguments, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) stopComposable);

                ComposableScreen fuelScreen = new ComposableScreen(navController, 3);

                ComposableLambda fuelComposable = ComposableLambdaKt.composableLambdaInstance(-1691338294, true, fuelScreen);

                NavGraphBuilderKt.composable(navGraphBuilder, "fuel", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) fuelComposable);

                return result;
        }
    }

    /**
     * Kind 0 hands the launcher to the permissions state. Kind 2 hands it to the permission holder.
     * Other kinds add the observer to the lifecycle. Each undoes its change when disposed.
     */
    public final DisposableEffectResult createEffect(DisposableEffectScope disposableEffectScope) {
        switch (kind) {
            case 0:
                // Each branch fails fast on a null scope before touching owner or extra.
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");

                PermissionsState permissionsState = (PermissionsState) owner;

                ActivityResultLauncher launcher = (ActivityResultLauncher) extra;

                // While this effect is active, PermissionsState.launchMultiplePermissionRequest
                // can launch. Once dispose resets the field to null, that call throws
                // IllegalStateException.
                permissionsState.launcher = launcher;
                return disposableEffectScope.onDispose(() -> {
                    permissionsState.launcher = null;
                    return Unit.INSTANCE;
                });

            case 2:
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                PermissionHolder permissionHolder = (PermissionHolder) owner;
                // A single holder follows the same pattern: its launcher is set for the effect's
                // lifetime and nulled on dispose.
                permissionHolder.launcher = (ActivityResultLauncher) extra;
                return disposableEffectScope.onDispose(() -> {
                    permissionHolder.launcher = null;
                    return Unit.INSTANCE;
                });

            default:
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                Lifecycle lifecycle = (Lifecycle) owner;
                LifecycleEventObserver observer = (LifecycleEventObserver) extra;
                // Pairing addObserver with removeObserver keeps the observer registered only while
                // the effect is in composition. When a DisposableEffect key changes, the old
                // observer is removed before the new one is added.
                lifecycle.addObserver(observer);
                return disposableEffectScope.onDispose(() -> {
                    lifecycle.removeObserver(observer);
                    return Unit.INSTANCE;
                });
        }
    }

}
