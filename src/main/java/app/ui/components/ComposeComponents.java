/*
 * Draws the app's Compose building blocks: rounded cards, filled and outlined buttons, a pulsing
 * dot, a label chip, text rows, and two full screens built from them. HomeScreen resolves a
 * HomeViewModel, collects its flows, sets up location and notification permission state, and hands
 * all of it to a LazyColumn filled by HomeListContent. StopScreen resolves a StopViewModel, keeps
 * delivery inputs in saveable state, reacts to load and save through launched effects, and places
 * StopCard, input and camera cards and the delivery buttons in a scrolling column. Every
 * composable follows the same sequence: open a restart group, merge the caller's change flags with
 * the composer's own comparisons, skip when nothing changed, otherwise emit nodes, then register a
 * restart lambda that calls the method again. Most card-like items route through CardContainer, so
 * its look is shared by stops, routes, visits, info text and the tracking card.
 */
package app.ui.components;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.ui.ComposeLambda;
import app.home.ui.HomeListContent;
import app.home.ui.StatusCard;
import app.home.ui.StatusCardUpdater;
import app.permission.PermissionEffects;
import app.permission.PermissionHolder;
import app.permission.PermissionLifecycleObserver;
import app.permission.PermissionResultConsumer;
import app.permission.PermissionsState;
import app.scan.ui.IconHelper;
import app.ui.fuel.FuelScreenLambda;
import app.fuel.CaptureResultHandler;
import app.stop.StopUiState;

import animation.Animations;
import foundation.LayoutHelper;
import graphics.Colors;
import layouts.Modifiers;
import material.ColorDefaults;
import material.ComposeHelpers;
import material.Texts;
import theme.AppColors;
import updater.Updaters;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


import lat.elsistema.driver.core.data.remote.dto.RouteSummaryDto;
import lat.elsistema.driver.core.data.remote.dto.StopDto;
import lat.elsistema.driver.core.data.remote.dto.VisitDto;
import lat.elsistema.driver.ui.home.HomeViewModel;
import lat.elsistema.driver.ui.stop.StopViewModel;

/**
 * Holds only static composables and two helpers; it keeps no fields, so all state lives in the
 * composer's slots or in the view models.
 */
public abstract class ComposeComponents {

    /**
     * Shows a StopDto in a full-width CardContainer whose body is FuelScreenLambda built from the
     * dto, the value 14 and the context. It has no skip check and never reads its flags in the
     * body, so it redraws its card each time its parent reruns it.
     */
    public static final void StopCard(StopDto dto, Context context, Composer composer, int changed) {
        composer.startRestartGroup(1170040026);
        // Flags 390 preset CardContainer's modifier and content slots to 6, so it does not compare
        // them, and defaults 2 lets onClick take its default of null.
        CardContainer(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null,
                ComposableLambdaKt.composableLambda(composer, -1857553191, true, new FuelScreenLambda(dto, 14, context)), composer, 390, 2);
        // A non-null scope means the runtime may rerun this call on its own; the lambda calls
        // StopCard again with the same arguments and bit 0 of changed set, which marks the call as
        // forced.
        ScopeUpdateScope result = composer.endRestartGroup();
        if (result != null) {
            result.updateScope((c, f) -> {
                StopCard(dto, context, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a card as a Box that places content at the top start, clipped to corners of radius 20,
     * filled with the card colour and outlined by a 1-unit cardBorder stroke. In defaults, bit 0
     * stands for modifier, bit 1 for onClick and bit 2 for content; a set bit makes that parameter
     * take its default. In changed, each parameter owns three bits starting at bit 1 (0xe, 0x70,
     * 0x380), and bit 0 forces the body to run.
     */
    public static final void CardContainer(Modifier modifier, Function0 onClick, Function2 content, Composer composer,
            int changed, int defaults) {
        // Throws at once if content is null; modifier and onClick are not checked.
        Intrinsics.checkNotNullParameter(content, "content");
        composer.startRestartGroup(1118431255);
        // dirty starts from the caller's flags and fills each slot the caller left at 0 by asking
        // the composer: 4, 32 or 256 when the value differs from the last composition, 2, 16 or
        // 128 when it is the same. A defaulted parameter gets the fixed slot value 6.
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 0xe) == 0) {
            dirty |= (composer.changed(modifier) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= (composer.changedInstance(onClick) ? 32 : 16);
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= (composer.changedInstance(content) ? 256 : 128);
        }
        // Skips only when bit 0 is clear and all three slots read unchanged: 0x2db keeps bit 0
        // plus the low and high bit of each slot, and 146 is 2 + 16 + 128. A preset 6 masks down
        // to its low bit, so it counts as unchanged, while a changed 4 masks to 0 and stops the
        // skip.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only on this path, after the skip check; a skipped call keeps
            // what the previous composition emitted.
            if ((defaults & 1) != 0) {
                modifier = Modifier.Companion;
            }
            if ((defaults & 2) != 0) {
                // Every call in this class sets defaults bit 1 and passes null here; RouteItem
                // makes its card clickable through its own modifier instead.
                onClick = null;
            }
            // One radius shapes both the clip and the border, so the stroke follows the clipped
            // corners.
            float radius = 20;
            Modifier modifier2 = Modifiers.background(
                    ClipKt.clip(modifier, Modifiers.RoundedCornerShape(radius)), AppColors.card);
            float width = 1;
            long color = AppColors.cardBorder;
            RoundedCornerShape shape = Modifiers.RoundedCornerShape(radius);
            Modifier modifier3 = Modifiers.border(modifier2, width, Colors.SolidColor(color), shape);
            // noRippleClickable remembers a value, but it runs only when onClick is non-null; this
            // replaceable group keeps that slot separate, so switching onClick between null and
            // non-null does not shift the slots that follow.
            composer.startReplaceableGroup(680725709);
            // The click handler is added after clip, background and border and before padding, and
            // the padding equals the 1-unit stroke width, so content sits just inside the border.
            Modifier modifier4 = Modifiers.padding(
                    onClick != null ? noRippleClickable(modifier3, onClick, composer) : modifier3, width);
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(733328855);
            // Top-start alignment with min constraints not propagated; the policy is remembered,
            // so it is rebuilt only when those inputs change.
            MeasurePolicy rowScopeInstance = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The compound key hash and current composition locals are read before the node is
            // emitted and written onto it below.
            int composerAttrs = composer.getCompoundKeyHash();
            CompositionLocalMap attrs = composer.getCurrentCompositionLocalMap();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            Function3 composerParam = LayoutKt.materializerOf(modifier4);
            // Emitting a layout node needs an Applier; invalidApplier throws otherwise, and the
            // throw after it only ends the branch.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new layout node is created from the factory; on later ones
            // the node already in the slot table is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, rowScopeInstance, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(composer, attrs, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 rowScopeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so an unchanged node is not updated on every pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), composerAttrs)) {
                ComposeHelpers.updateKeyHash(composerAttrs, composer, composerAttrs, rowScopeKey);
            }
            LayoutHelper.renderContent(0, composerParam, Updaters.SkippableUpdater(composer), composer, 2058660585);
            // dirty >> 6 & 0xe moves content's slot from bits 7 to 9 down to bits 1 to 3, the
            // first-parameter position, so renderAndEnd receives content's change state there.
            ComposeHelpers.renderAndEnd(dirty >> 6 & 0xe, content, composer, false, true);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // modifier and onClick may have been replaced by defaults above; the copies capture those
        // final values, and defaults is passed on unchanged so a rerun applies the same defaults
        // again.
        ScopeUpdateScope result = composer.endRestartGroup();
        if (result != null) {
            Modifier restartModifier = modifier;
            Function0 restartOnClick = onClick;
            result.updateScope((c, f) -> {
                CardContainer(restartModifier, restartOnClick, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds the home screen: resolves a HomeViewModel when none is passed, collects five of its
     * flows, builds per-permission and combined permission state with launchers, routes back
     * presses to BackPressAction, and lays out a padded LazyColumn whose items come from
     * HomeListContent. The three callbacks go unchanged to HomeListContent; this method never
     * calls them itself. The Context must be, or wrap, an Activity, or the screen throws.
     */
    public static final void HomeScreen(Function1 onOpenRoute, Function0 onOpenFuel, Function0 onLoggedOut, HomeViewModel model,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onOpenRoute, "onOpenRoute");
        Intrinsics.checkNotNullParameter(onOpenFuel, "onOpenFuel");
        Intrinsics.checkNotNullParameter(onLoggedOut, "onLoggedOut");
        composer.startRestartGroup(-1936620137);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 0xe) == 0) {
            dirty |= (composer.changedInstance(onOpenRoute) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= (composer.changedInstance(onOpenFuel) ? 32 : 16);
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= (composer.changedInstance(onLoggedOut) ? 256 : 128);
        }
        // Bit 3 of defaults marks the model as defaulted, and only then can the call skip; with a
        // model passed in, the first condition is already true and the body always runs. When
        // defaulted, the model slot counts as 0x400, and 1170 is 2 + 16 + 128 + 1024, every slot
        // unchanged.
        int modelDefault = defaults & 8;
        if (modelDefault != 8 || ((modelDefault != 0 ? dirty | 0x400 : dirty) & 0x16db) != 1170 || !composer.getSkipping()) {
            // startDefaults wraps the default-value computation so it can be skipped as a unit.
            composer.startDefaults();
            // On a forced rerun with defaults still valid, the defaults group is skipped and model
            // keeps the instance the restart lambda captured, so the lookup is not repeated.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if (modelDefault != 0) {
                composer.startReplaceableGroup(1890788296);
                // The store owner comes from the composition local; without one no view model can
                // be obtained and the screen throws here.
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The activity's default viewModel creates the app's view models.
                ViewModelProvider.Factory defaultFactory = ((HasDefaultViewModelProviderFactory) composer.consume(
                        AndroidCompositionLocals_androidKt.getLocalContext())).getDefaultViewModelProviderFactory();
                // The factory above comes from casting LocalContext to
                // HasDefaultViewModelProviderFactory, which throws if the context does not
                // implement it; the extras below fall back to empty when the owner supplies no
                // defaults.
                composer.startReplaceableGroup(1729797275);
                CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The instance is scoped to the store owner, so later compositions under the same
                // owner get the same HomeViewModel back.
                ViewModel viewModel = ViewModelKt.viewModel(HomeViewModel.class, viewModelStoreOwner, null, defaultFactory, creationExtras, composer, 0, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                model = (HomeViewModel) viewModel;
            }
            composer.endDefaults();
            // Each collectAsState subscribes to one flow of the model and triggers recomposition
            // when it emits; none of the five State objects is read here, they are handed to
            // HomeListContent.
            State uiState = SnapshotStateKt.collectAsState(model.uiState, EmptyCoroutineContext.INSTANCE, composer, 72, 0);
            State tracking = SnapshotStateKt.collectAsState(model.tripState, EmptyCoroutineContext.INSTANCE, composer, 72, 0);
            State sessionMeters = SnapshotStateKt.collectAsState(model.distanceState, EmptyCoroutineContext.INSTANCE, composer, 72, 0);
            State accuracy = SnapshotStateKt.collectAsState(model.accuracyState, EmptyCoroutineContext.INSTANCE, composer, 72, 0);
            State pendingCount = SnapshotStateKt.collectAsState(model.pendingPointCount, EmptyCoroutineContext.INSTANCE, composer, 72, 0);
            // Fine location is always requested; notification permission is added only on API 33
            // (TIRAMISU) and above. On API 32 the list has one entry, on API 34 it has two.
            List permissionsBuilder = CollectionsKt.createListBuilder();
            permissionsBuilder.add(Manifest.permission.ACCESS_FINE_LOCATION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionsBuilder.add(Manifest.permission.POST_NOTIFICATIONS);
            }
            List permissionList = CollectionsKt.build(permissionsBuilder);
            Intrinsics.checkNotNullParameter(permissionList, "permissions");
            composer.startReplaceableGroup(-57132327);
            // A shared singleton consumer, passed later to the combined result handler.
            PermissionResultConsumer permissionsCallback = PermissionResultConsumer.INSTANCE;
            composer.startReplaceableGroup(-2044770427);
            composer.startReplaceableGroup(992349447);
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Intrinsics.checkNotNullParameter(context, "<this>");
            Context currentContext = context;
            // Unwrap the context until the hosting Activity is found
            while (true) {
                // A context that is not a ContextWrapper cannot lead to an Activity, so the screen
                // throws; an Activity is itself a ContextWrapper, so it passes this check and is
                // caught by the next one.
                if (!(currentContext instanceof ContextWrapper)) {
                    throw new IllegalStateException("Permissions should be called in the context of an Activity");
                }
                if (currentContext instanceof Activity) {
                    Activity activity = (Activity) currentContext;
                    composer.startReplaceableGroup(-1458104306);
                    // The PermissionHolder list is rebuilt only on first composition or when the
                    // permission list differs from the remembered key; otherwise the same holders,
                    // and their status state, survive recomposition.
                    boolean permissionsChanged = composer.changed(permissionList);
                    Object cachedStates = composer.rememberedValue();
                    Object emptySlot = Composer.Companion.getEmpty();
                    if (permissionsChanged || cachedStates == emptySlot) {
                        // collectionSizeOrDefault gives the list's size as the starting capacity,
                        // or 10 if the argument is not a collection.
                        List permissions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(permissionList, 10));
                        cachedStates = permissions;
                        for (Object item : permissionList) {
                            String permission = (String) item;
                            permissions.add(new PermissionHolder(permission, context, activity));
                        }
                        composer.updateRememberedValue(cachedStates);
                    }
                    List permissionStates = (List) cachedStates;
                    composer.endReplaceableGroup();
                    for (PermissionHolder permissionState : (List<PermissionHolder>) permissionStates) {
                        // A movable group keyed by the permission string ties each holder's
                        // remembered callback and launcher to that permission, even if its
                        // position in the list changes.
                        composer.startMovableGroup(-1458104076, permissionState.permission);
                        ActivityResultContracts.RequestPermission requestContract = new ActivityResultContracts.RequestPermission();
                        composer.startReplaceableGroup(-1458103836);
                        // The callback ignores the granted flag and re-reads the holder's status
                        // with checkStatus, storing it in statusState; it is rebuilt only when the
                        // holder instance changes.
                        boolean stateChanged = composer.changed(permissionState);
                        Object cachedCallback = composer.rememberedValue();
                        if (stateChanged || cachedCallback == emptySlot) {
                            cachedCallback = (Function1<Boolean, Unit>) granted -> {
                                permissionState.statusState.setValue(permissionState.checkStatus());
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(cachedCallback);
                        }
                        Function1 onResult = (Function1) cachedCallback;
                        composer.endReplaceableGroup();
                        // Each permission gets its own single-permission launcher; the disposable
                        // effect keyed on that launcher runs PermissionEffects with the holder,
                        // the value 2 and the launcher.
                        ManagedActivityResultLauncher permissionLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(requestContract, onResult, composer, 0);
                        EffectsKt.DisposableEffect(permissionLauncher, (Function1) new PermissionEffects(permissionState, 2, permissionLauncher), composer, 8);
                        // Closes the movable group opened at the top of the loop body.
                        composer.endReplaceableGroup();
                    }
                    composer.endReplaceableGroup();
                    // Receives the holder list; defaults 2 leaves its second argument at the
                    // callee's default.
                    PermissionLifecycleObserver.PermissionsLifecycleCheckerEffect(permissionStates, null, composer, 8, 2);
                    composer.startReplaceableGroup(-1585748799);
                    boolean listChanged = composer.changed(permissionList);
                    Object cachedMultiple = composer.rememberedValue();
                    if (listChanged || cachedMultiple == emptySlot) {
                        // The combined PermissionsState wraps the same holder list and uses the
                        // same key, so it and the holders are always rebuilt together.
                        cachedMultiple = new PermissionsState(permissionStates);
                        composer.updateRememberedValue(cachedMultiple);
                    }
                    PermissionsState multiplePermissionsState = (PermissionsState) cachedMultiple;
                    composer.endReplaceableGroup();
                    ActivityResultContracts.RequestMultiplePermissions multipleContract = new ActivityResultContracts.RequestMultiplePermissions();
                    composer.startReplaceableGroup(-1585748493);
                    // The combined result handler is rebuilt when either the combined state or the
                    // consumer instance changes.
                    boolean resultChanged = composer.changed(multiplePermissionsState) | composer.changedInstance(permissionsCallback);
                    Object cachedResult = composer.rememberedValue();
                    if (resultChanged || cachedResult == emptySlot) {
                        cachedResult = new PermissionEffects(multiplePermissionsState, 1, permissionsCallback);
                        composer.updateRememberedValue(cachedResult);
                    }
                    Function1 onMultipleResult = (Function1) cachedResult;
                    composer.endReplaceableGroup();
                    // A second launcher requests every permission at once; its results go to
                    // PermissionEffects built with the value 1, and the disposable effect keyed on
                    // both the state and this launcher runs PermissionEffects built with the value
                    // 0.
                    ManagedActivityResultLauncher multiplePermissionsLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(multipleContract, onMultipleResult, composer, 0);
                    EffectsKt.DisposableEffect(multiplePermissionsState, multiplePermissionsLauncher,
                            (Function1) new PermissionEffects(multiplePermissionsState, 0, multiplePermissionsLauncher), composer, 72);
                    // These two ends close the groups opened before the context walk; every start
                    // and end in this block must stay paired.
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    Context localContext = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // As in StopScreen's buttons, defaults 1 turns this false into BackHandler's
                    // own default for its first argument; back presses go to BackPressAction with
                    // the local context.
                    BackHandlerKt.BackHandler(false, new BackPressAction(localContext), composer, 0, 1);
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    // The full-size box draws the screen background; the list inside fills the
                    // same area.
                    Modifier modifier5 = Modifiers.background(fillMaxSize, AppColors.background, RectangleShapeKt.getRectangleShape());
                    composer.startReplaceableGroup(733328855);
                    MeasurePolicy rowScopeInstance = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int composerAttrs1 = composer.getCompoundKeyHash();
                    CompositionLocalMap attrs = composer.getCurrentCompositionLocalMap();
                    Function0 viewModel = ComposeUiNode.Companion.getConstructor();
                    Function3 composerParam = LayoutKt.materializerOf(modifier5);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(viewModel);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, rowScopeInstance, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updaters.set(composer, attrs, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 rowScopeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), composerAttrs1)) {
                        ComposeHelpers.updateKeyHash(composerAttrs1, composer, composerAttrs1, rowScopeKey);
                    }
                    LayoutHelper.renderContent(0, composerParam, Updaters.SkippableUpdater(composer), composer, 2058660585);
                    float padding = 20;
                    // Padding of 20 at the sides, 64 on top and 32 at the bottom surrounds the
                    // list content, and items are spaced 18 apart.
                    PaddingValues contentPadding = Modifiers.PaddingValues(padding, 64, padding, 32);
                    // HomeListContent receives every collected state, the model, the combined
                    // permission state and the three callbacks. Defaults 234 sets bits 1, 3, 5, 6
                    // and 7, exactly the positions of the null and false arguments, so those take
                    // LazyColumn's defaults.
                    LazyDslKt.LazyColumn(fillMaxSize, null, contentPadding, false, Modifiers.spacedBy(18), null, null, false,
                            new HomeListContent(uiState, model, onLoggedOut, tracking, sessionMeters, accuracy, pendingCount,
                                    multiplePermissionsState, onOpenRoute, onOpenFuel),
                            composer, 24966, 234);
                    ComposeHelpers.endGroups(composer, false, true, false, false);
                    // Leaves the context walk once the Activity branch has emitted the screen.
                    break;
                }
                // Steps one wrapper inward; checkNotNullExpressionValue throws if getBaseContext
                // returns null.
                currentContext = ((ContextWrapper) currentContext).getBaseContext();
                Intrinsics.checkNotNullExpressionValue(currentContext, "getBaseContext(...)");
            }
        } else {
            // Reached only when the model is defaulted, no slot changed and the composer allows
            // skipping.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope result = composer.endRestartGroup();
        if (result != null) {
            // The lambda captures the resolved model, so a forced rerun passes it back instead of
            // looking it up again.
            HomeViewModel restartModel = model;
            result.updateScope((c, f) -> {
                HomeScreen(onOpenRoute, onOpenFuel, onLoggedOut, restartModel, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a 10-unit round dot: a pulsing active colour when active is true, the flat muted
     * colour otherwise.
     */
    public static final void LiveIndicator(boolean active, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(345148828);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 0xe) == 0) {
            dirty |= (composer.changed(active) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= (composer.changed(modifier) ? 32 : 16);
        }
        // 0x5b keeps bit 0 and the low and high bit of two slots; 18 is 2 + 16, both unchanged.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only modifier has a default; a set bit 0 in defaults marks active's slot but leaves
            // its value as passed.
            if ((defaults & 2) != 0) {
                modifier = Modifier.Companion;
            }
            // Alpha moves from 0.35 to 1 over 900 ms with fast-out-slow-in easing and then back
            // because of RepeatMode.Reverse, so one full bright-dim cycle takes 1800 ms. The
            // transition is remembered under the label live and runs whether or not the dot is
            // active.
            State alphaPulse = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("live", composer, 0, 0), 0.35F, 1.0F,
                    Animations.infiniteRepeatable(AnimationSpecKt.tween(900, 0, EasingKt.getFastOutSlowInEasing()), RepeatMode.Reverse), "alpha", composer, 29112, 0);
            // The pulse value is read only on the active branch, so an inactive dot does not
            // depend on the animated state.
            BoxKt.Box(Modifiers.background(
                    ClipKt.clip(Modifiers.size(modifier, 10), RoundedCornerShapeKt.getCircleShape()),
                    active ? Colors.withAlpha(AppColors.activeColor, ((Number) alphaPulse.getValue()).floatValue()) : AppColors.textMuted,
                    RectangleShapeKt.getRectangleShape()), composer, 0);
        }
        ScopeUpdateScope result = composer.endRestartGroup();
        if (result != null) {
            // modifier may have been replaced by its default; the copy keeps that final value for
            // the rerun.
            Modifier restartModifier = modifier;
            result.updateScope((c, f) -> {
                LiveIndicator(active, restartModifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows a filled button 54 tall with corners of 16, horizontal padding of 24 and no vertical
     * padding, whose label is ButtonContent built from text and loading. loading also turns the
     * button off, so a caller can show progress and block taps with one flag.
     */
    public static final void ActionButton(String text, Function0 onClick, Modifier modifier, boolean enabled, boolean loading,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1902852044);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 0xe) == 0) {
            dirty |= (composer.changed(text) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= (composer.changedInstance(onClick) ? 32 : 16);
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= (composer.changed(modifier) ? 256 : 128);
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= (composer.changed(enabled) ? 2048 : 1024);
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= (composer.changed(loading) ? 16384 : 8192);
        }
        // Five slots: 9362 is 2 + 16 + 128 + 1024 + 8192, every slot unchanged, and bit 0 is in
        // the mask, so a forced rerun never skips.
        if ((dirty & 0xb6db) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // text and onClick have no defaults; modifier, enabled and loading fall back to a
            // plain Modifier, true and false.
            if ((defaults & 4) != 0) {
                modifier = Modifier.Companion;
            }
            if ((defaults & 8) != 0) {
                enabled = true;
            }
            if ((defaults & 0x10) != 0) {
                loading = false;
            }
            // Example: enabled true and loading true give false, so the button ignores taps while
            // ButtonContent still receives loading as true.
            boolean realEnabled = enabled && !loading;
            Modifier modifier3 = Modifiers.height(modifier, 54);
            RoundedCornerShape shape = Modifiers.RoundedCornerShape(16);
            float padding = 24;
            float zero = 0;
            PaddingValues contentPadding = Modifiers.PaddingValues(padding, zero, padding, zero);
            PaddingValues buttonContentPadding = ButtonDefaults.INSTANCE.getContentPadding();
            long containerColor = AppColors.primary;
            long contentColor = AppColors.onPrimary;
            long disabledColor = AppColors.disabledContainer;
            long disabledContentColor = AppColors.textMuted;
            composer.startReplaceableGroup(-339300779);
            // Primary and onPrimary colour the enabled state; disabledContainer and textMuted
            // apply when the button is off, which includes while loading.
            ButtonColors colors = ColorDefaults.buttonColors(containerColor, contentColor, disabledColor, disabledContentColor, composer);
            composer.endReplaceableGroup();
            // dirty >> 3 & 0xe moves onClick's slot into Button's first-parameter position.
            // Defaults 352 is 32 + 64 + 256, bits 5, 6 and 8, the positions of the three null
            // arguments, which take Button's defaults.
            ButtonKt.Button(onClick, modifier3, realEnabled, shape, colors, null, null, contentPadding, null,
                    (Function3) ComposableLambdaKt.composableLambda(composer, -453181884, true, new ButtonContent(text, loading)), composer, dirty >> 3 & 0xe | 0x30c00000, 352);
        }
        ScopeUpdateScope result = composer.endRestartGroup();
        if (result != null) {
            Modifier restartModifier = modifier;
            boolean restartEnabled = enabled;
            boolean restartLoading = loading;
            result.updateScope((c, f) -> {
                // The copies carry the defaulted modifier, enabled and loading into the rerun.
                ActionButton(text, onClick, restartModifier, restartEnabled, restartLoading, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows an outlined button 52 tall with corners of 16 and a 1-unit outline-colour border over
     * a transparent container, labelled by ButtonContent with loading fixed to false.
     */
    public static final void TextActionButton(String text, Function0 onClick, Modifier modifier, boolean enabled,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1381844258);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 0xe) == 0) {
            dirty |= (composer.changed(text) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= (composer.changedInstance(onClick) ? 32 : 16);
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= (composer.changed(modifier) ? 256 : 128);
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= (composer.changed(enabled) ? 2048 : 1024);
        }
        // Four slots: 1170 is 2 + 16 + 128 + 1024, every slot unchanged.
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ((defaults & 4) != 0) {
                modifier = Modifier.Companion;
            }
            if ((defaults & 8) != 0) {
                enabled = true;
            }
            Modifier modifier3 = Modifiers.height(modifier, 52);
            RoundedCornerShape shape = Modifiers.RoundedCornerShape(16);
            long borderColor = AppColors.outline;
            BorderStroke border = Modifiers.BorderStroke(1, Colors.SolidColor(borderColor));
            PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
            long contentColor = AppColors.textPrimary;
            composer.startReplaceableGroup(-1778526249);
            long transparent = Colors.transparent;
            // Transparent goes to the first, third and fourth colour arguments, and textPrimary to
            // the second, the enabled content colour.
            ButtonColors colors = ColorDefaults.outlinedButtonColors(transparent, contentColor, transparent, transparent, composer);
            composer.endReplaceableGroup();
            ComposableLambda label = ComposableLambdaKt.composableLambda(composer, -1744171988, true, new ButtonContent(text, false));
            int shifted = dirty >> 3;
            // shifted & 0xe passes onClick's slot, and shifted & 0x380 moves enabled's slot from
            // bits 10 to 12 into the third-parameter position where OutlinedButton takes enabled.
            // Defaults 416 is 32 + 128 + 256, bits 5, 7 and 8, the positions of the null
            // arguments.
            ButtonKt.OutlinedButton(onClick, modifier3, enabled, shape, colors, null, border, null, null, (Function3) label, composer,
                    shifted & 0xe | 0x30180000 | shifted & 0x380, 416);
        }
        ScopeUpdateScope result = composer.endRestartGroup();
        if (result != null) {
            Modifier restartModifier = modifier;
            boolean restartEnabled = enabled;
            result.updateScope((c, f) -> {
                TextActionButton(text, onClick, restartModifier, restartEnabled, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a pill-shaped chip: a row holding a 7-unit dot in labelColor and then label in
     * labelSmall. The fill and border are labelColor passed through Colors.withAlpha with 0.14 and
     * 0.35.
     */
    public static final void LabelChip(String label, long labelColor, Modifier modifier, Composer composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        composer.startRestartGroup(1162955665);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 0xe) == 0) {
            dirty |= (composer.changed(label) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= (composer.changed(labelColor) ? 32 : 16);
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= (composer.changed(modifier) ? 256 : 128);
        }
        // Same three-slot skip test as CardContainer: 146 is 2 + 16 + 128.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only modifier has a default; label and labelColor keep the passed values even when
            // their defaults bits are set.
            Modifier.Companion companion = Modifier.Companion;
            if ((defaults & 4) != 0) {
                modifier = companion;
            }
            // RoundedCornerShape(50) is a percentage, so the chip's ends are fully round at any
            // height; the border uses the same shape.
            Modifier modifier3 = ClipKt.clip(modifier, RoundedCornerShapeKt.RoundedCornerShape(50));
            long backgroundColor = Colors.withAlpha(labelColor, 0.14F);
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier modifier4 = Modifiers.background(modifier3, backgroundColor, rectangleShape);
            long borderColor = Colors.withAlpha(labelColor, 0.35F);
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(50);
            Brush brush = Colors.SolidColor(borderColor);
            Modifier modifier5 = Modifiers.border(modifier4, 1, brush, shape);
            float spacing = 6;
            // Padding of 12 and 6 around the row, and the same 6 separates the dot from the text.
            Modifier modifier6 = Modifiers.padding(modifier5, 12, spacing);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            Arrangement.HorizontalOrVertical arrangement = Modifiers.spacedBy(spacing);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy columnScopeInstance = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int composerAttrs = composer.getCompoundKeyHash();
            CompositionLocalMap attrs = composer.getCurrentCompositionLocalMap();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            Function3 composerParam = LayoutKt.materializerOf(modifier6);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, columnScopeInstance, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(composer, attrs, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 columnScopeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), composerAttrs)) {
                ComposeHelpers.updateKeyHash(composerAttrs, composer, composerAttrs, columnScopeKey);
            }
            LayoutHelper.renderContent(0, composerParam, Updaters.SkippableUpdater(composer), composer, 2058660585);
            // The dot starts from a fresh Modifier, not the caller's, so caller modifiers shape
            // only the outer chip.
            BoxKt.Box(Modifiers.background(
                    ClipKt.clip(Modifiers.size(companion, 7), RoundedCornerShapeKt.getCircleShape()),
                    labelColor, rectangleShape), composer, 0);
            // dirty & 0xe passes label's slot through as the text's, and dirty << 3 & 0x380 moves
            // labelColor's slot from bits 4 to 6 into the third-parameter position, where the
            // colour goes.
            Texts.Text(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer.consume(TypographyKt.getLocalTypography()).getLabelSmall(), composer, dirty & 0xe | dirty << 3 & 0x380, 0, 65530);
            ComposeHelpers.endGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope result = composer.endRestartGroup();
        if (result != null) {
            Modifier restartModifier = modifier;
            result.updateScope((c, f) -> {
                LabelChip(label, labelColor, restartModifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds the delivery screen for one stop: resolves a StopViewModel when none is passed, keeps
     * recipient, comment, photo path and photo-taken flag in saveable state, and runs
     * StopLoadEffect keyed on stopId and StopSavedEffect keyed on the saved flag. The stop card,
     * input card, camera card and actions appear only once the state holds a stop. onBack goes to
     * the back icon button, onDone to StopSavedEffect.
     */
    public static final void StopScreen(int stopId, Function0 onBack, Function0 onDone, StopViewModel model,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onDone, "onDone");
        composer.startRestartGroup(897748842);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 0xe) == 0) {
            dirty |= (composer.changed(stopId) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= (composer.changedInstance(onBack) ? 32 : 16);
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= (composer.changedInstance(onDone) ? 256 : 128);
        }
        // When the model is defaulted its slot is preset to 0x400; skipping then also needs 1170,
        // that is 2 + 16 + 128 + 1024, all four slots unchanged.
        int modelDefault = defaults & 8;
        if (modelDefault != 0) {
            dirty |= 0x400;
        }
        if (modelDefault == 8 && (dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On a forced rerun with defaults still valid, the lookup is skipped and the model
            // keeps the instance captured by the restart lambda.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // The model's slot bits (0x1c00) are cleared here, as they are after a fresh
                // lookup below.
                if (modelDefault != 0) {
                    dirty &= ~0x1c00;
                }
            } else if (modelDefault != 0) {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory defaultFactory = ((HasDefaultViewModelProviderFactory) composer.consume(
                        AndroidCompositionLocals_androidKt.getLocalContext())).getDefaultViewModelProviderFactory();
                composer.startReplaceableGroup(1729797275);
                CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel = ViewModelKt.viewModel(StopViewModel.class, viewModelStoreOwner, null, defaultFactory,
                        creationExtras, composer, 0, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                model = (StopViewModel) viewModel;
                dirty &= ~0x1c00;
            }
            composer.endDefaults();
            // Read once here, then passed to StopCard and StopPhotoClick.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            State state = SnapshotStateKt.collectAsState(model.uiState, EmptyCoroutineContext.INSTANCE, composer, 72, 0);
            composer.startReplaceableGroup(-828647016);
            composer.startReplaceableGroup(-323290476);
            // Remembered without a key, so CameraState is created on first composition and kept
            // while this screen stays composed.
            Object cachedCamera = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (cachedCamera == emptySlot) {
                cachedCamera = new CameraState();
                composer.updateRememberedValue(cachedCamera);
            }
            CameraState cameraState = (CameraState) cachedCamera;
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Each rememberSaveable takes no inputs and keeps its value across activity
            // recreation; initial values come from the StopInputs factories, and all four states
            // go to the cards and buttons below.
            MutableState recipientInput = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], null, null,
                    (Function0<Object>) (Function0) StopInputs.recipient, composer, 3080, 6);
            MutableState commentInput = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], null, null,
                    (Function0<Object>) (Function0) StopInputs.comment, composer, 3080, 6);
            MutableState photoPath = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], null, null,
                    (Function0<Object>) (Function0) StopInputs.photoPath, composer, 3080, 6);
            MutableState photoTaken = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], null, null,
                    (Function0<Object>) (Function0) StopInputs.photoTaken, composer, 3080, 6);
            // Keyed on stopId, so a new id cancels the running effect and starts it again with the
            // model and the new id.
            EffectsKt.LaunchedEffect(stopId, new StopLoadEffect(model, stopId), composer, 64);
            // A Boolean that may be null; its value is the key for the effect below.
            Boolean saved = ((StopUiState) state.getValue()).getSaved();
            composer.startReplaceableGroup(-280696115);
            // (dirty & 0x380) == 256 is true when onDone's slot reads changed, so a new onDone
            // callback or a different state object rebuilds StopSavedEffect.
            boolean doneChanged = (dirty & 0x380) == 256 | composer.changed(state);
            Object cachedDoneEffect = composer.rememberedValue();
            if (doneChanged || cachedDoneEffect == emptySlot) {
                cachedDoneEffect = new StopSavedEffect(onDone, state);
                composer.updateRememberedValue(cachedDoneEffect);
            }
            Function2 doneEffect = (Function2) cachedDoneEffect;
            composer.endReplaceableGroup();
            // The effect is keyed on the saved flag, so it reruns each time that value changes.
            EffectsKt.LaunchedEffect(saved, doneEffect, composer, 64);
            composer.startReplaceableGroup(-280696045);
            // The capture handler is rebuilt only when either saveable state object changes; it is
            // built from both states and the value 1.
            boolean photoChanged = composer.changed(photoPath) | composer.changed(photoTaken);
            Object cachedOnPhoto = composer.rememberedValue();
            if (photoChanged || cachedOnPhoto == emptySlot) {
                cachedOnPhoto = new CaptureResultHandler(photoPath, photoTaken, 1);
                composer.updateRememberedValue(cachedOnPhoto);
            }
            Function1 onPhoto = (Function1) cachedOnPhoto;
            composer.endReplaceableGroup();
            // Returns the function later handed to StopPhotoClick; capture results are delivered
            // to onPhoto.
            Function1 takePicture = CameraCapture.rememberCameraCapture(onPhoto, composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier modifier4 = Modifiers.background(fillMaxSize, AppColors.background, RectangleShapeKt.getRectangleShape());
            composer.startReplaceableGroup(733328855);
            MeasurePolicy rowScopeInstance = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int composerAttrs = composer.getCompoundKeyHash();
            CompositionLocalMap attrs = composer.getCurrentCompositionLocalMap();
            Function0 factory1 = ComposeUiNode.Companion.getConstructor();
            Function3 composerParam = LayoutKt.materializerOf(modifier4);
            boolean hasApplier = composer.getApplier() instanceof Applier;
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory1);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(composer, rowScopeInstance, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(composer, attrs, setLocals);
            Function2 rowScopeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), composerAttrs)) {
                ComposeHelpers.updateKeyHash(composerAttrs, composer, composerAttrs, rowScopeKey);
            }
            LayoutHelper.renderContent(0, composerParam, Updaters.SkippableUpdater(composer), composer, 2058660585);
            // The column scrolls with a state remembered at position 0, and its chain starts from
            // the plain full-size modifier, without the background the outer box already draws.
            Modifier modifier6 = ScrollKt.verticalScroll(fillMaxSize, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            float padding = 20;
            // Padding of 20 at the sides, 56 on top and 32 at the bottom, with 16 between
            // children.
            Modifier modifier7 = Modifiers.padding(modifier6, padding, 56, padding, 32);
            Arrangement.HorizontalOrVertical arrangement = Modifiers.spacedBy(16);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnScopeInstance = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int composerAttrs1 = composer.getCompoundKeyHash();
            CompositionLocalMap attrs1 = composer.getCurrentCompositionLocalMap();
            Function3 composerParam1 = LayoutKt.materializerOf(modifier7);
            // hasApplier was checked once above and is reused here and for the row; both nodes
            // reuse the factory and setters already fetched.
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory1);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, columnScopeInstance, setMeasurePolicy);
            Updaters.set(composer, attrs1, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), composerAttrs1)) {
                ComposeHelpers.updateKeyHash(composerAttrs1, composer, composerAttrs1, rowScopeKey);
            }
            LayoutHelper.renderContent(0, composerParam1, Updaters.SkippableUpdater(composer), composer, 2058660585);
            Alignment.Vertical alignment1 = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowScopeInstance1 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment1, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int composerAttrs2 = composer.getCompoundKeyHash();
            CompositionLocalMap attrs2 = composer.getCurrentCompositionLocalMap();
            Function3 composerParam2 = LayoutKt.materializerOf(companion);
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory1);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, rowScopeInstance1, setMeasurePolicy);
            Updaters.set(composer, attrs2, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), composerAttrs2)) {
                ComposeHelpers.updateKeyHash(composerAttrs2, composer, composerAttrs2, rowScopeKey);
            }
            LayoutHelper.renderContent(0, composerParam2, Updaters.SkippableUpdater(composer), composer, 2058660585);
            // dirty >> 3 & 0xe gives the icon button onBack's change slot; its icon comes from
            // StopScreenLambdas.backIcon.
            IconButtonKt.IconButton(onBack, null, false, null, null, (Function2) StopScreenLambdas.backIcon, composer, dirty >> 3 & 0xe | 0x30000, 30);
            ProvidableCompositionLocal<Typography> typography = TypographyKt.getLocalTypography();
            TextStyle titleStyle = composer.consume(typography).getHeadlineSmall();
            Texts.Text("Entrega", null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 390, 0, 65530);
            ComposeHelpers.endGroups(composer, false, true, false, false);
            // Everything below depends on the state holding a stop; while it is null only the
            // header row shows.
            StopDto stop = ((StopUiState) state.getValue()).getStop();
            composer.startReplaceableGroup(2147285030);
            if (stop != null) {
                // StopCard never reads its flags in the body, so it redraws each time this block
                // runs.
                StopCard(stop, context, composer, 64);
                // The input card's body is FuelScreenLambda built from the recipient state, the
                // value 15 and the comment state.
                CardContainer(SizeKt.fillMaxWidth(companion, 1.0F), null,
                        ComposableLambdaKt.composableLambda(composer, 388790141, true, new FuelScreenLambda(recipientInput, 15, commentInput)), composer, 390, 2);
                // The camera card gets the remembered CameraState; DeliveredClick below gets the
                // same instance.
                CardContainer(SizeKt.fillMaxWidth(companion, 1.0F), null,
                        ComposableLambdaKt.composableLambda(composer, -1396421068, true, new CameraCard(cameraState)), composer, 390, 2);
                // The label switches to the check-marked text once photoTaken is true; taps run
                // StopPhotoClick with the capture function, the context and the stop id.
                TextActionButton(((Boolean) photoTaken.getValue()).booleanValue()
                                ? "Foto capturada \u2713" : "Tomar foto de evidencia",
                        new StopPhotoClick(takePicture, context, stopId),
                        SizeKt.fillMaxWidth(companion, 1.0F), false, composer, 384, 8);
                String error = ((StopUiState) state.getValue()).getError();
                // The error text is optional, so it gets its own replaceable group; it shows in
                // the error colour just below the photo button.
                composer.startReplaceableGroup(1482072507);
                if (error != null) {
                    Texts.Text(error, null, AppColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer.consume(typography).getBodyMedium(), composer, 384, 0, 65530);
                }
                composer.endReplaceableGroup();
                // While saving is true the delivered button is off and its label receives loading
                // as true.
                boolean saving = ((StopUiState) state.getValue()).getSaving();
                // DeliveredClick is a new instance on every pass, built from the model, the id,
                // the camera state and all four saveable inputs.
                Modifier modifier11 = SizeKt.fillMaxWidth(companion, 1.0F);
                // As with the photo button, defaults of 8 turns the false into enabled = true.
                // Only the saving flag from the state disables this button.
                ActionButton("Marcar como entregado",
                        new DeliveredClick(model, stopId, cameraState, commentInput, recipientInput, photoPath, photoTaken),
                        modifier11, false, saving, composer, 390, 8);
                // The not-delivered action is a plain text button whose click gets the model, the
                // id, the comment and both photo states, but neither the recipient nor the camera.
                // Defaults 508 sets bits 2 through 8, the positions of the false and null
                // arguments.
                ButtonKt.TextButton(new NotDeliveredClick(model, stopId, commentInput, photoPath, photoTaken),
                        SizeKt.fillMaxWidth(companion, 1.0F), false, null, null, null, null,
                        null, null, (Function3) StopScreenLambdas.notDeliveredLabel, composer, 805306416, 508);
            }
            // These closing calls must match the groups and nodes opened for the box, the column
            // and the stop block.
            ComposeHelpers.endGroups(composer, false, false, true, false);
            ComposeHelpers.endGroups(composer, false, false, true, false);
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope result = composer.endRestartGroup();
        if (result != null) {
            // The lambda captures the resolved model, so a forced rerun reuses it.
            StopViewModel restartModel = model;
            result.updateScope((c, f) -> {
                StopScreen(stopId, onBack, onDone, restartModel, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows text in a full-width card whose body is ComponentContents.InfoTextContent; unlike the
     * other methods here, the flags come first and text last.
     */
    public static final void InfoText(int changed, Composer composer, String text) {
        composer.startRestartGroup(280933855);
        int dirty = changed;
        if ((changed & 0xe) == 0) {
            dirty |= (composer.changed(text) ? 4 : 2);
        }
        // 0xb keeps bit 0 and the low and high bit of text's slot; 2 means unchanged and not
        // forced.
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CardContainer(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null,
                    ComposableLambdaKt.composableLambda(composer, 547302366, true, ComponentContents.InfoTextContent(text)), composer, 390, 2);
        }
        ScopeUpdateScope result = composer.endRestartGroup();
        if (result != null) {
            result.updateScope((c, f) -> {
                InfoText(RecomposeScopeImplKt.updateChangedFlags(changed | 1), c, text);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Stacks value above label in a column: value in titleLarge and the primary text colour, label
     * below it in labelMedium and the muted colour.
     */
    public static final void LabelValueRow(String label, String value, Composer composer, int changed) {
        composer.startRestartGroup(852831632);
        int dirty = changed;
        if ((changed & 0xe) == 0) {
            dirty |= (composer.changed(label) ? 4 : 2);
        }
        if ((changed & 0x70) == 0) {
            dirty |= (composer.changed(value) ? 32 : 16);
        }
        // Two slots: 18 is 2 + 16, both unchanged.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy columnScopeInstance = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int composerAttrs = composer.getCompoundKeyHash();
            CompositionLocalMap attrs = composer.getCurrentCompositionLocalMap();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            Function3 composerParam = LayoutKt.materializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, columnScopeInstance, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(composer, attrs, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 columnScopeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), composerAttrs)) {
                ComposeHelpers.updateKeyHash(composerAttrs, composer, composerAttrs, columnScopeKey);
            }
            LayoutHelper.renderContent(0, composerParam, Updaters.SkippableUpdater(composer), composer, 2058660585);
            ProvidableCompositionLocal<Typography> typography = TypographyKt.getLocalTypography();
            TextStyle valueStyle = composer.consume(typography).getTitleLarge();
            // dirty >> 3 & 0xe moves value's slot into the first Text's text position; label's
            // slot already sits in bits 1 to 3 for the second Text.
            Texts.Text(value, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle,
                    composer, dirty >> 3 & 0xe | 0x180, 0, 65530);
            TextStyle labelStyle = composer.consume(typography).getLabelMedium();
            Texts.Text(label, null, AppColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, dirty & 0xe | 0x180, 0, 65530);
            ComposeHelpers.endGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope result = composer.endRestartGroup();
        if (result != null) {
            result.updateScope((c, f) -> {
                LabelValueRow(label, value, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows a route summary in a full-width card that responds to taps without a ripple; the card
     * body is ComposeLambda built from the value 13 and the dto.
     */
    public static final void RouteItem(RouteSummaryDto dto, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(293057069);
        int dirty = changed;
        if ((changed & 0xe) == 0) {
            dirty |= (composer.changed(dto) ? 4 : 2);
        }
        if ((changed & 0x70) == 0) {
            dirty |= (composer.changedInstance(onClick) ? 32 : 16);
        }
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // The click is attached to the modifier instead of going to CardContainer's onClick.
            // Flags 384 (0x180) preset only content's slot, leaving the modifier slot at 0, so
            // CardContainer compares this freshly built chain.
            Modifier modifier2 = noRippleClickable(modifier, onClick, composer);
            CardContainer(modifier2, null, ComposableLambdaKt.composableLambda(composer, -1531165076, true, new ComposeLambda(13, dto)), composer, 384, 2);
        }
        ScopeUpdateScope result = composer.endRestartGroup();
        if (result != null) {
            result.updateScope((c, f) -> {
                RouteItem(dto, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays out a row of an 18-unit icon in the primary colour, an 8-unit gap and the label in
     * titleMedium.
     */
    public static final void IconLabel(String label, ImageVector icon, Composer composer, int changed) {
        composer.startRestartGroup(-426303224);
        int dirty = changed;
        if ((changed & 0xe) == 0) {
            dirty |= (composer.changed(label) ? 4 : 2);
        }
        if ((changed & 0x70) == 0) {
            dirty |= (composer.changed(icon) ? 32 : 16);
        }
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy rowScopeInstance = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int composerAttrs = composer.getCompoundKeyHash();
            CompositionLocalMap attrs = composer.getCurrentCompositionLocalMap();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            Function3 composerParam = LayoutKt.materializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, rowScopeInstance, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(composer, attrs, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 rowScopeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), composerAttrs)) {
                ComposeHelpers.updateKeyHash(composerAttrs, composer, composerAttrs, rowScopeKey);
            }
            LayoutHelper.renderContent(0, composerParam, Updaters.SkippableUpdater(composer), composer, 2058660585);
            long color = AppColors.primary;
            // dirty >> 3 & 0xe gives the icon its own change slot from bits 4 to 6.
            IconHelper.Icon(icon, null, Modifiers.size(companion, 18), color, composer,
                    dirty >> 3 & 0xe | 0xdb0, 0);
            SpacerKt.Spacer(Modifiers.size(companion, 8), composer, 0);
            TextStyle labelStyle = composer.consume(TypographyKt.getLocalTypography()).getTitleMedium();
            Texts.Text(label, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, dirty & 0xe | 0x180, 0, 65530);
            ComposeHelpers.endGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope result = composer.endRestartGroup();
        if (result != null) {
            result.updateScope((c, f) -> {
                IconLabel(label, icon, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Puts tracking figures in a full-width card whose body is StatusCard built from all seven
     * arguments; this method only compares them and decides whether to skip.
     */
    public static final void TrackingStatusCard(boolean isTracking, double kmToday, double sessionMeters, Float accuracy, int pendingCount,
            String plate, Function0 onToggle, Composer composer, int changed) {
        composer.startRestartGroup(-679445487);
        int dirty = changed;
        if ((changed & 0xe) == 0) {
            dirty |= (composer.changed(isTracking) ? 4 : 2);
        }
        if ((changed & 0x70) == 0) {
            dirty |= (composer.changed(kmToday) ? 32 : 16);
        }
        if ((changed & 0x380) == 0) {
            dirty |= (composer.changed(sessionMeters) ? 256 : 128);
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= (composer.changed(accuracy) ? 2048 : 1024);
        }
        if ((changed & 0xe000) == 0) {
            dirty |= (composer.changed(pendingCount) ? 16384 : 8192);
        }
        if ((changed & 0x70000) == 0) {
            dirty |= (composer.changed(plate) ? 131072 : 65536);
        }
        if ((changed & 0x380000) == 0) {
            dirty |= (composer.changedInstance(onToggle) ? 1048576 : 524288);
        }
        // Seven slots: 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, each one unchanged.
        // accuracy may be null and is compared like any other object.
        if ((dirty & 0x2db6db) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = SizeKt.fillMaxWidth(companion, 1.0F);
            CardContainer(modifier, null, ComposableLambdaKt.composableLambda(composer, 1970288754, true,
                    new StatusCard(isTracking, onToggle, plate, kmToday, sessionMeters, accuracy, pendingCount)), composer, 390, 2);
        }
        ScopeUpdateScope result = composer.endRestartGroup();
        if (result != null) {
            // The rerun is a StatusCardUpdater object holding the seven arguments and the original
            // changed value, not a lambda.
            result.updateScope(new StatusCardUpdater(isTracking, kmToday, sessionMeters, accuracy, pendingCount, plate, onToggle, changed));
        }
    }

    /**
     * Wraps a visit in a full-width card whose body is ComposeLambda built from the value 14 and
     * the dto; it skips when the dto is unchanged and the call is not forced.
     */
    public static final void VisitItem(VisitDto dto, Composer composer, int changed) {
        composer.startRestartGroup(-1287753677);
        int dirty = changed;
        if ((changed & 0xe) == 0) {
            dirty |= (composer.changed(dto) ? 4 : 2);
        }
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CardContainer(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null,
                    ComposableLambdaKt.composableLambda(composer, -1620264428, true, new ComposeLambda(14, dto)), composer, 390, 2);
        }
        ScopeUpdateScope result = composer.endRestartGroup();
        if (result != null) {
            result.updateScope((c, f) -> {
                VisitItem(dto, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Returns the outlined text-field colours for this app's inputs, looked up inside a group of
     * their own so any slots used by ColorDefaults stay with this call.
     */
    public static final TextFieldColors textFieldColors(Composer composer) {
        composer.startReplaceableGroup(-1975728434);
        long accentColor = AppColors.primary;
        long borderColor = AppColors.outline;
        long fieldContainerColor = AppColors.fieldContainer;
        long textColor = AppColors.textPrimary;
        // The text colour goes to focused and unfocused text, the field container colour to both
        // containers, the accent to the cursor and the focused border, the border colour to the
        // unfocused border.
        TextFieldColors colors = ColorDefaults.outlinedTextFieldColors(textColor, textColor, fieldContainerColor,
                fieldContainerColor, accentColor, accentColor, borderColor, 0L, 0L, composer, 2147477196);
        composer.endReplaceableGroup();
        return colors;
    }

    /**
     * Wraps a modifier with Modifiers.clickable, passing an interaction source remembered once per
     * call site so the same source survives recomposition.
     */
    public static final Modifier noRippleClickable(Modifier modifier, Function0 onClick, Composer composer) {
        // Both the receiver modifier and onClick must be non-null, or the call throws at once.
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startReplaceableGroup(153111817);
        composer.startReplaceableGroup(1328933062);
        Object cachedSource = composer.rememberedValue();
        // Created on first use and then reused. Because this remembers a value, calling it only on
        // some passes needs a surrounding group, as CardContainer does.
        if (cachedSource == Composer.Companion.getEmpty()) {
            cachedSource = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(cachedSource);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) cachedSource;
        composer.endReplaceableGroup();
        Modifier clickableModifier = Modifiers.clickable(modifier, interactionSource, null, false, null,
                onClick, 28);
        composer.endReplaceableGroup();
        return clickableModifier;
    }
}
