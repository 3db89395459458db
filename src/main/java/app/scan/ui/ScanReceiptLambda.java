/*
 * Draws one card row for the fuel screen: an accent icon, a title with a subtitle beneath it, and
 * a text button that starts a receipt scan. The caller builds it with a state holder, a scan
 * callback and a Context, and the composition runtime calls invoke with a Composer and change
 * bits, which invoke unboxes and hands to render. render opens a row layout node and fills it with
 * the icon, a spacer and a weighted column of two texts, then adds the button. The subtitle and
 * the button both read the current FuelUiState, so a scan in progress changes the text and
 * disables the button. The icon vector is kept in a shared static field after its first build.
 */
package app.scan.ui;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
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
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.function.BinaryFunction;
import app.function.UnaryFunction;
import app.fuel.CaptureFunctionReference;
import app.fuel.FuelUiState;
import app.ui.components.ComposeComponents;
import app.util.ComposeSupport;
import graphics.Colors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import layouts.Modifiers;
import material.ComposeHelpers;
import material.Texts;
import theme.AppColors;
import updater.Updaters;
import vector.VectorBuilders;

/**
 * Composable body of the fuel screen's "Escanear recibo" card.
 */
public final class ScanReceiptLambda extends Lambda<Object> implements BinaryFunction {
    /**
     * The kind given by the fuel screen; the receipt row is its only body.
     */
    public final int kind;
    /**
     * The captured fields: the UI state, the scan callback and the Context.
     */
    public final Object uiState;
    /**
     * Held as Object and cast to UnaryFunction in render, so a value of another type fails there
     * with ClassCastException rather than here.
     */
    public final Object onScan;
    /**
     * Cast to an Android Context in render and handed, with the callback, to the button's action.
     */
    public final Object context;

    /**
     * The 2 passed to the superclass is the arity, matching invoke's two arguments: composer and
     * change bits.
     */
    public ScanReceiptLambda(Object uiState, Object onScan, Object context, int kind) {
        super(2);
        this.kind = kind;
        this.uiState = uiState;
        this.onScan = onScan;
        this.context = context;
    }

    /**
     * Emits the whole card under the given composer; changed is read only by the skip test. Every
     * start call below must be matched by an end call, either directly or through
     * ComposeHelpers.endGroups at the end, or the composer's group stack is left unbalanced.
     */
    public final void render(Composer composer, int changed) {
        Integer zero = 0;
        Modifier.Companion companion = Modifier.Companion;
        // Only a default branch exists, so every kind value draws the same card.
        switch (this.kind) {
            default:
                {
                    // Masking with 0xb keeps bits 0, 1 and 3. A result of 2, as with changed 6 (6
                    // & 11 = 2), is the case where the card may be skipped, and it is skipped only
                    // if the composer also reports skipping.
                    if ((changed & 0xb) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                    }
                    // The row spans the full width (fraction 1.0) and gets a padding of 18 through
                    // Modifiers.padding.
                    Modifier rowModifier = Modifiers.padding(
                            SizeKt.fillMaxWidth(companion, 1.0F), 18);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // These casts fix the captured types: uiState must be a State whose value is a
                    // FuelUiState, because that value is read twice below.
                    State stateValue = (State) this.uiState;
                    UnaryFunction onScan = (UnaryFunction) this.onScan;
                    Context context = (Context) this.context;
                    composer.startReplaceableGroup(693286680);
                    // A start arrangement with vertical centring lines the icon, spacer, column
                    // and button up on their centres.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment,
                            composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    // The key hash and the locals are read before the node exists, so the updaters
                    // below can write them into it.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    Function3 rowMaterializer = LayoutKt.materializerOf(rowModifier);
                    // This result is kept and reused for the column node, so the applier is tested
                    // only once per render.
                    boolean validApplier = composer.getApplier() instanceof Applier;
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On first composition a new layout node comes from the factory; on
                    // recomposition the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updaters.set(composer, rowPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updaters.set(composer, localMap, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, which avoids a write on recompositions where nothing moved.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    // Applies the row modifier to the node, passing a boxed 0 as the change bits.
                    rowMaterializer.invoke(Updaters.SkippableUpdater(composer), composer, zero);
                    composer.startReplaceableGroup(2058660585);
                    // The icon is built once and cached for later compositions.
                    ImageVector icon = ComposeSupport.autoAwesomeIcon;
                    if (icon == null) {
                        ImageVector.Builder builder = VectorBuilders.materialIcon("Filled.AutoAwesome", false);
                        int fillType = VectorKt.getDefaultFillType();
                        Brush fill = Colors.SolidColor(Colors.black);
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.moveTo(19.0f, 9.0f);
                        pathBuilder.lineToRelative(1.25f, -2.75f);
                        pathBuilder.lineTo(23.0f, 5.0f);
                        pathBuilder.lineToRelative(-2.75f, -1.25f);
                        pathBuilder.lineTo(19.0f, 1.0f);
                        pathBuilder.lineToRelative(-1.25f, 2.75f);
                        pathBuilder.lineTo(15.0f, 5.0f);
                        pathBuilder.lineToRelative(2.75f, 1.25f);
                        pathBuilder.lineTo(19.0f, 9.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(11.5f, 9.5f);
                        pathBuilder.lineTo(9.0f, 4.0f);
                        pathBuilder.lineTo(6.5f, 9.5f);
                        pathBuilder.lineTo(1.0f, 12.0f);
                        pathBuilder.lineToRelative(5.5f, 2.5f);
                        pathBuilder.lineTo(9.0f, 20.0f);
                        pathBuilder.lineToRelative(2.5f, -5.5f);
                        pathBuilder.lineTo(17.0f, 12.0f);
                        pathBuilder.lineToRelative(-5.5f, -2.5f);
                        pathBuilder.close();
                        pathBuilder.moveTo(19.0f, 15.0f);
                        pathBuilder.lineToRelative(-1.25f, 2.75f);
                        pathBuilder.lineTo(15.0f, 19.0f);
                        pathBuilder.lineToRelative(2.75f, 1.25f);
                        pathBuilder.lineTo(19.0f, 23.0f);
                        pathBuilder.lineToRelative(1.25f, -2.75f);
                        pathBuilder.lineTo(23.0f, 19.0f);
                        pathBuilder.lineToRelative(-2.75f, -1.25f);
                        pathBuilder.lineTo(19.0f, 15.0f);
                        pathBuilder.close();
                        VectorBuilders.addPath(builder, pathBuilder.getNodes(), fill);
                        icon = ComposeSupport.autoAwesomeIcon = builder.build();
                    }
                    // Draws the cached icon in the accent colour. It is followed by a 12-unit
                    // spacer that separates it from the text column.
                    IconHelper.Icon(icon, null, null, AppColors.accent, composer, 3120, 4);
                    SpacerKt.Spacer(Modifiers.size(companion, 12),
                            composer, 0);
                    // Weight 1.0 with fill true lets the column take all the width that the icon,
                    // spacer and button leave, which pushes the button to the row's end.
                    Modifier columnModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                            composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    // The column reuses the factory and setter functions fetched for the row; only
                    // its policy, locals, key hash and modifier are its own.
                    Function3 columnMaterializer = LayoutKt.materializerOf(columnModifier);
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, columnPolicy, setMeasurePolicy);
                    Updaters.set(composer, columnLocalMap, setLocals);
                    if (composer.getInserting()
                            || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        ComposeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    columnMaterializer.invoke(Updaters.SkippableUpdater(composer), composer, zero);
                    composer.startReplaceableGroup(2058660585);
                    ProvidableCompositionLocal<Typography> typographyKey = TypographyKt.getLocalTypography();
                    // The title and subtitle both take their styles from the theme's typography
                    // local, titleMedium and bodyMedium respectively.
                    TextStyle titleStyle = composer.consume(typographyKey).getTitleMedium();
                    Texts.Text("Escanear recibo", null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, titleStyle, composer, 390, 0, 65530);
                    // When scanning is true the subtitle shows the in-progress message; otherwise
                    // it shows the default prompt. The text changes on the next recomposition
                    // after the state flips.
                    String subtitle = ((FuelUiState) stateValue.getValue()).scanning ? "Leyendo con IA…"
                            : "Rellena los datos por ti";
                    TextStyle bodyStyle = composer.consume(typographyKey).getBodyMedium();
                    Texts.Text(subtitle, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, bodyStyle, composer, 384, 0, 65530);
                    // Closes, in this order, the column's content group, the column node and the
                    // column's two layout groups. The row's groups stay open so the button lands
                    // inside the row.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // The button's action carries the callback and the Context. The trailing 0 is
                    // the kind that names the photo file receipt_.
                    ComposeComponents.TextActionButton("Escanear", new CaptureFunctionReference(onScan, context, 0), null,
                            !((FuelUiState) stateValue.getValue()).scanning, composer, 6, 4);
                    // At this point the row's content group, its node and its two layout groups
                    // are still open and are left to ComposeHelpers.endGroups; the button above is
                    // enabled only while the state is not scanning.
                    ComposeHelpers.endGroups(composer, false, true, false, false);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            default:
                // The change bits arrive boxed and are unboxed through Number, so any Number
                // subtype is accepted; as in render, there is only a default branch.
                render((Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
