/*
 * Draws the greeting header of a lazy list item: a full-width row with a column holding "Hola,"
 * above the driver name at one end and a logout icon button at the other. It is invoked with the
 * item scope, the composer and the changed bitmask, and returns Unit. The name is read from
 * uiState on every composition, so a new state value recomposes the header. The row and the column
 * are built the same way: open groups, create or reuse a node, set its measure policy, locals and
 * key hash, emit children, then close in reverse order.
 */
package app.home.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import foundation.LayoutHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import lat.elsistema.driver.ui.home.HomeViewModel;
import material.ComposeHelpers;
import material.Texts;
import theme.AppColors;
import updater.Updaters;

public final class HomeHeader extends Lambda implements Function3 {
    /**
     * Must hold a HomeUiState; its driverName decides the name shown.
     */
    public final State uiState;
    public final HomeViewModel viewModel;
    public final Function0 onLoggedOut;

    public HomeHeader(State uiState, HomeViewModel homeViewModel, Function0 onLoggedOut) {
        super(3);
        this.uiState = uiState;
        this.viewModel = homeViewModel;
        this.onLoggedOut = onLoggedOut;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        Composer composerImpl = composer;
        // Skips only when the masked flags equal 16 and the composer is skipping; changed 16 gives
        // 16 & 81 = 16 and may skip, while 17 gives 17 and recomposes.
        if ((changed & 81) == 16 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Row holding the greeting column and the logout button.
            Modifier.Companion modifier = Modifier.Companion;
            // A fraction of 1.0 makes the row take the whole width, which space-between needs to
            // push the button to the far end.
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Group start markers must be balanced by the end calls at the end; adding or
            // removing one breaks the group structure.
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            // Read before the node is emitted, then compared with the remembered value to decide
            // whether the node's key hash is written again.
            int rowKeyHash = composerImpl.getCompoundKeyHash();

            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();

            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 rowContent = LayoutKt.materializerOf(fillMaxWidth);
            // Emitting layout nodes needs an Applier; otherwise invalidApplier is called and the
            // throw stops composition.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A new node is created from the factory on first composition; on recomposition the
            // existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(composerImpl, rowMeasurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(composerImpl, rowLocalMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written only when the node is new or the remembered hash differs from
            // the current one.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                ComposeHelpers.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            LayoutHelper.renderContent(0, rowContent, Updaters.SkippableUpdater(composerImpl), composerImpl, 2058660585);

            // The column is nested in the row and reuses the row's node factory and setter
            // functions; top arrangement and start alignment stack the two texts at the start
            // edge.
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();

            // The bare Modifier lets the column size to its texts instead of filling the row.
            Function3 columnContent = LayoutKt.materializerOf(modifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            Updaters.set(composerImpl, columnLocalMap, setLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                ComposeHelpers.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            LayoutHelper.renderContent(0, columnContent, Updaters.SkippableUpdater(composerImpl), composerImpl, 2058660585);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            // Typography comes from the LocalTypography composition local, so both texts follow
            // the theme in effect.
            TextStyle greetingStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodyMedium();
            Texts.Text("Hola,", null, AppColors.greetingTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, greetingStyle, composerImpl, 390, 0, 65530);
            String driverName = ((HomeUiState) this.uiState.getValue()).driverName;
            // A blank name falls back to "Conductor": an empty string or one of only spaces shows
            // the fallback, any other value is shown as is.
            String nombre = StringsKt.isBlank(driverName) ? "Conductor" : driverName;
            TextStyle nameStyle = ((Typography) composerImpl.consume(typographyLocal)).getHeadlineSmall();
            Texts.Text(nombre, null, AppColors.driverNameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composerImpl, 384, 0, 65530);
            // These four ends close the column's groups and node in reverse order of opening,
            // before the button becomes the row's second child.
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            // A new click handler is made on each composition, capturing the view model and the
            // logged-out callback.
            LogoutClick logoutClick = new LogoutClick(this.viewModel, this.onLoggedOut);
            IconButtonKt.IconButton(logoutClick, null, false, null, null, (Function2) HomeLambdas.logoutIconLambda, composerImpl, 196608, 30);
            // Closes the row opened at the start; it must follow the column's closing calls so
            // groups stay nested.
            ComposeHelpers.endGroups(composerImpl, false, true, false, false);
        }
        return unit;
    }
}
