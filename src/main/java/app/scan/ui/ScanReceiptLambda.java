package app.scan.ui;

import android.content.Context;

import app.core.UnitResult;
import app.errors.ComposeErrors;
import app.foundation.OutlineCutout;
import app.function.BinaryFunction;
import app.function.UnaryFunction;
import app.fuel.FuelUiState;
import app.fuel.ScanAction;
import app.geometry.Size;
import app.graphics.Colors;
import app.graphics.SolidColor;
import app.lambda.FunctionLambda;
import app.lang.Equality;
import app.layout.Arrangements;
import app.layout.BoxLayout;
import app.layout.ColumnLayout;
import app.layout.PaddingValues;
import app.layout.RowLayout;
import app.layout.RowModifiers;
import app.measure.MeasurePolicy;
import app.node.NodeFactory;
import app.node.NodeSetters;
import app.node.NodeUpdater;
import app.path.PathBuilder;
import app.platform.CommonLocals;
import app.platform.OwnerView;
import app.platform.UriHandler;
import app.runtime.Applier;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.CompositionLocalMap;
import app.runtime.EffectRunner;
import app.runtime.MutableStateHolder;
import app.runtime.StateValue;
import app.runtime.TypographyKey;
import app.runtime.lambda.ComposableLambda;
import app.text.TextStyle;
import app.theme.AppColors;
import app.ui.Alignments;
import app.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.VerticalAlignment;
import app.ui.components.ComposeComponents;
import app.util.ComposeSupport;
import app.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.VectorDefaults;

import java.util.ArrayList;

/**
 * Composable body shared by several captured lambdas, selected by {@link #kind}:
 * 0 draws the outlined container box, 1 provides the common platform locals,
 * any other value draws the scan receipt row.
 */
public final class ScanReceiptLambda extends FunctionLambda implements BinaryFunction {
    /**
     * Selects the body rendered by render: 0 for the outlined container, 1 for the platform
     * locals, anything else for the receipt row.
     */
    public final int kind;
    /**
     * The captured fields take a different type for each kind. For kind 0 they are a size state,
     * padding and content. For kind 1 they are an owner view, a URI handler and content. For any
     * other kind they are a UI state, a scan callback and a Context.
     */
    public final Object value;
    public final Object argument;
    public final Object owner;

    public ScanReceiptLambda(Object value, Object argument, Object owner, int kind) {
        super(2);
        this.kind = kind;
        this.value = value;
        this.argument = argument;
        this.owner = owner;
    }

    /**
     * The low bits of changed carry the caller's change flags. When they show no change and the
     * composer is skipping, the whole group is skipped and nothing is emitted.
     */
    public final void render(Composer composer, int changed) {
        Integer zero = 0;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        int kind = this.kind;
        Object owner = this.owner;
        Object argument = this.argument;
        Object value = this.value;
        switch (kind) {
            case 0:
                {
                    // Kind 0 tests only the two lowest bits, while the other kinds mask with 0xb.
                    // Each test must match how its caller packs the flags.
                    if ((changed & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    Modifier containerModifier = androidx.compose.ui.layout.a_2.h(companion, "Container");
                    // The label size is read from the state holder on every composition, so a
                    // change in the measured label size redraws the cutout.
                    long labelSize = ((Size) ((MutableStateHolder) value).getValue()).packedValue;
                    PaddingValues padding = (PaddingValues) argument;
                    float innerPadding = OutlinedTextFieldMetrics.innerPadding;
                    Modifier cutoutModifier = androidx.compose.ui.draw.a_2.f(containerModifier,
                            new OutlineCutout(labelSize, padding));
                    BinaryFunction content = (BinaryFunction) owner;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Each start of a group here is paired with one of the four end calls after
                    // content is invoked. The order of those ends must stay the mirror of the
                    // starts, or the slot table becomes corrupt.
                    composerImpl.startReplaceableGroup(733328855);
                    MeasurePolicy boxPolicy = BoxLayout.rememberMeasurePolicy(Alignments.topStart, true, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int keyHash = composerImpl.compoundKeyHash;
                    CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    NodeFactory factory = NodeSetters.constructor;
                    ComposableLambda materializer = androidx.compose.ui.layout.a_2.i(cutoutModifier);
                    // Nodes can only be created under the expected applier. Any other applier
                    // aborts composition before a node is started.
                    if (!(composerImpl.applier instanceof Applier)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused and only its setters are reapplied.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSupport.set(composerImpl, boxPolicy, NodeSetters.setMeasurePolicy);
                    ComposeSupport.set(composerImpl, localMap, NodeSetters.setResolvedCompositionLocals);
                    NodeUpdater setKeyHash = NodeSetters.setCompositeKeyHash;
                    // The composite key hash is written only on insert or when the remembered
                    // value differs. This avoids an update of the node on every recomposition.
                    if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        ComposerUtils.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    // The modifier's materializer must run after the node is set up and before the
                    // children are composed into it.
                    materializer.invoke(new EffectRunner(composerImpl), composerImpl, zero);
                    composerImpl.startReplaceableGroup(2058660585);
                    content.invoke(composerImpl, zero);
                    composerImpl.end(false);
                    composerImpl.end(true);
                    composerImpl.end(false);
                    composerImpl.end(false);
                    return;
                }
            case 1:
                // The 0xb mask also covers the bit of the third argument, so a change there
                // prevents skipping.
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The trailing 72 is the change-flag argument that is passed on to provide.
                CommonLocals.provide((OwnerView) value, (UriHandler) argument, (BinaryFunction) owner, composer, 72);
                return;
            default:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // The row fills the full width and gets a padding of 18 around its content.
                    Modifier rowModifier = androidx.compose.foundation.layout.a_2.h(
                            androidx.compose.foundation.layout.b_2.b(companion, 1.0F), 18);
                    VerticalAlignment verticalAlignment = Alignments.centerVertically;
                    StateValue stateValue = (StateValue) value;
                    UnaryFunction onScan = (UnaryFunction) argument;
                    Context context = (Context) owner;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, verticalAlignment,
                            composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int keyHash = composerImpl.compoundKeyHash;
                    CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    NodeFactory factory = NodeSetters.constructor;
                    ComposableLambda rowMaterializer = androidx.compose.ui.layout.a_2.i(rowModifier);
                    // The check result is kept so that the nested column can reuse it, because
                    // both nodes come from the same composer.
                    boolean validApplier = composerImpl.applier instanceof Applier;
                    if (!validApplier) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    ComposeSupport.set(composerImpl, rowPolicy, setMeasurePolicy);
                    NodeUpdater setLocals = NodeSetters.setResolvedCompositionLocals;
                    ComposeSupport.set(composerImpl, localMap, setLocals);
                    NodeUpdater setKeyHash = NodeSetters.setCompositeKeyHash;
                    if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        ComposerUtils.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    rowMaterializer.invoke(new EffectRunner(composerImpl), composerImpl, zero);
                    composerImpl.startReplaceableGroup(2058660585);
                    // The icon is built once and cached for later compositions.
                    ImageVector icon = ComposeSupport.autoAwesomeIcon;
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AutoAwesome", false);
                        int fillType = VectorDefaults.fillType;
                        SolidColor fill = new SolidColor(Colors.black);
                        // The path draws three closed shapes on a 24-unit grid: a small star at
                        // the top right, a large star on the left and a small star at the bottom
                        // right.
                        PathBuilder pathBuilder = new PathBuilder(3);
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
                        ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, fill);
                        // The assignment stores the icon in the shared cache and in the local
                        // variable in one step.
                        icon = ComposeSupport.autoAwesomeIcon = builder.build();
                    }
                    // The icon has no content description, so accessibility services get no label
                    // for it. It is tinted with the accent color.
                    IconHelper.icon(icon, null, null, AppColors.accent, composerImpl, 3120, 4);
                    // This inserts a 12-unit spacer between the icon and the text column.
                    androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.b_2.e(companion, 12),
                            composerImpl);
                    // The column takes the remaining row width, which pushes the button to the end
                    // of the row.
                    Modifier columnModifier = RowModifiers.fillRemaining();
                    composerImpl.startReplaceableGroup(-483455358);
                    MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start,
                            composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int columnKeyHash = composerImpl.compoundKeyHash;
                    CompositionLocalMap columnLocalMap = composerImpl.currentCompositionLocalMap();
                    ComposableLambda columnMaterializer = androidx.compose.ui.layout.a_2.i(columnModifier);
                    // The column node is created under the same applier check as the row.
                    if (!validApplier) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSupport.set(composerImpl, columnPolicy, setMeasurePolicy);
                    ComposeSupport.set(composerImpl, columnLocalMap, setLocals);
                    if (composerImpl.inserting
                            || !Equality.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                        ComposerUtils.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                    }
                    columnMaterializer.invoke(new EffectRunner(composerImpl), composerImpl, zero);
                    composerImpl.startReplaceableGroup(2058660585);
                    TypographyKey typographyKey = LocalTypography.local;
                    TextStyle titleStyle = ((Typography) composerImpl.consume(typographyKey)).titleMedium;
                    TextKt.text("Escanear recibo", null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, titleStyle, composerImpl, 390, 0, 65530);
                    // The subtitle and the button below both read the scanning flag. While a scan
                    // is running, the subtitle changes and the button is disabled, so a second
                    // scan cannot start.
                    String subtitle = ((FuelUiState) stateValue.getValue()).scanning ? "Leyendo con IA…"
                            : "Rellena los datos por ti";
                    TextStyle bodyStyle = ((Typography) composerImpl.consume(typographyKey)).bodyMedium;
                    TextKt.text(subtitle, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, bodyStyle, composerImpl, 384, 0, 65530);
                    // These four ends close the column's groups in the reverse order of their
                    // starts.
                    composerImpl.end(false);
                    composerImpl.end(true);
                    composerImpl.end(false);
                    composerImpl.end(false);
                    // The button's action carries the callback and the Context. The trailing 0 is
                    // the kind value passed to ScanAction.
                    ComposeComponents.TextActionButton("Escanear", new ScanAction(onScan, context, 0), null,
                            !((FuelUiState) stateValue.getValue()).scanning, composerImpl, 6, 4);
                    // This closes the row's groups in the same pattern as the column ends above.
                    ComposerUtils.endGroups(composerImpl, false, true, false, false);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (kind) {
            case 0:
                render((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                render((Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                render((Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
