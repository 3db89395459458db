/*
 * Draws the body of the tracking status card inside a padded column. The column holds a status row
 * (live indicator, status text and optional plate chip), a row with today's kilometres, a row with
 * session distance, GPS accuracy and pending count, and a full-width start/stop button. Each
 * column or row follows the same steps: open groups, create or reuse a layout node, set its
 * measure policy, composition locals and key hash, draw the children, then close in reverse order.
 * A row left open or closed twice would unbalance the composer's groups. The whole body is skipped
 * when the changed flags show no change and the composer is skipping.
 */
package app.home.ui;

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
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.ui.components.ComposeComponents;
import foundation.LayoutHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;
import layouts.Modifiers;
import material.ComposeHelpers;
import material.Texts;
import theme.AppColors;
import updater.Updaters;

public final class StatusCard extends Lambda implements Function2 {
    /**
     * Picks the status text, its colour and the button label.
     */
    public final boolean isTracking;
    public final Function0 onToggle;
    public final String plate;
    public final double kmToday;
    /**
     * Given in metres; shown in kilometres.
     */
    public final double sessionMeters;
    /**
     * Nullable; null shows a dash instead of a value in metres.
     */
    public final Float accuracy;
    public final int pendingCount;

    public StatusCard(boolean isTracking, Function0 onToggle, String plate, double kmToday, double sessionMeters, Float accuracy, int pendingCount) {
        super(2);
        this.isTracking = isTracking;
        this.onToggle = onToggle;
        this.plate = plate;
        this.kmToday = kmToday;
        this.sessionMeters = sessionMeters;
        this.accuracy = accuracy;
        this.pendingCount = pendingCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer skippingComposer;
        // Mask 11 checks bits 0, 1 and 3; a result of 2 means no forced update and the composer
        // slot is unchanged, so drawing can be skipped.
        if ((((Number) obj2).intValue() & 11) == 2 && (skippingComposer = composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // The padding of 22 applies only to the outer column; the inner rows use the bare
            // modifier.
            Modifier paddedModifier = Modifiers.padding(modifier, 22);
            Function0 onToggle = this.onToggle;
            Composer composerImpl = composer;

            // Column holding the whole card
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 columnContent = LayoutKt.materializerOf(paddedModifier);
            // Checked once here and reused for each row, because every node below is inserted into
            // the same applier.
            boolean hasApplier = composerImpl.getApplier() instanceof Applier;
            if (!hasApplier) {
                // invalidApplier throws, so the throw after it is never reached.
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // True on first composition, when the node is created with the UI node constructor; on
            // later passes the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(composerImpl, columnLocals, setCompositionLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered one,
            // which avoids a write on each recomposition.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
            }
            LayoutHelper.renderContent(0, columnContent, Updaters.SkippableUpdater(composerImpl), composerImpl, 2058660585);

            // Row with status indicator, status text and plate
            Alignment.Vertical centerAlignment = Alignment.Companion.getCenterVertically();
            composerImpl.startReplaceableGroup(693286680);
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            // Centre alignment lines up the indicator, text and chip even though they differ in
            // height.
            MeasurePolicy statusRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerAlignment, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int statusRowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap statusRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 statusRowContent = LayoutKt.materializerOf(modifier);
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, statusRowPolicy, setMeasurePolicy);
            Updaters.set(composerImpl, statusRowLocals, setCompositionLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), statusRowKeyHash)) {
                ComposeHelpers.updateKeyHash(statusRowKeyHash, composerImpl, statusRowKeyHash, setCompositeKeyHash);
            }
            LayoutHelper.renderContent(0, statusRowContent, Updaters.SkippableUpdater(composerImpl), composerImpl, 2058660585);
            // Read once and used again for the button label near the end.
            boolean tracking = this.isTracking;
            ComposeComponents.LiveIndicator(tracking, null, composerImpl, 0, 2);
            SpacerKt.Spacer(Modifiers.size(modifier, 8), composerImpl, 0);
            String statusText = tracking ? "En recorrido" : "Detenido";
            CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle statusStyle = ((Typography) composerImpl.consume(typographyLocal)).getLabelLarge();
            Texts.Text(statusText, null, tracking ? AppColors.activeColor : AppColors.inactiveColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    statusStyle, composerImpl, 0, 0, 65530);
            // Only one child in the row has a weight, so it takes all remaining width whatever the
            // 0.01 value is, and the plate chip moves to the end of the row.
            SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(modifier, 0.01F, true), composerImpl, 0);
            // A group around the optional plate keeps the composer's slots in line whether or not
            // a plate is shown.
            composerImpl.startReplaceableGroup(24360992);
            String plate = this.plate;
            // With no plate, neither the 12-unit gap nor the chip is drawn.
            if (plate != null) {
                SpacerKt.Spacer(Modifiers.size(modifier, 12), composerImpl, 0);
                ComposeComponents.LabelChip(plate, AppColors.accentColor, null, composerImpl, 48, 4);
            }
            ComposeHelpers.endGroups(composerImpl, false, false, true, false);
            composerImpl.endReplaceableGroup();
            SpacerKt.Spacer(Modifiers.height(modifier, 18), composerImpl, 0);

            // Row with today's kilometres
            Alignment.Vertical bottomAlignment = Alignment.Companion.getBottom();
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy kmRowPolicy = RowKt.rowMeasurePolicy(startArrangement, bottomAlignment, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int kmRowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap kmRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 kmRowContent = LayoutKt.materializerOf(modifier);
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, kmRowPolicy, setMeasurePolicy);
            Updaters.set(composerImpl, kmRowLocals, setCompositionLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), kmRowKeyHash)) {
                ComposeHelpers.updateKeyHash(kmRowKeyHash, composerImpl, kmRowKeyHash, setCompositeKeyHash);
            }
            LayoutHelper.renderContent(0, kmRowContent, Updaters.SkippableUpdater(composerImpl), composerImpl, 2058660585);
            // Formats with the default locale, so 12.34 shows as 12.3 or 12,3 depending on the
            // device.
            String kmTodayText = String.format("%.1f", this.kmToday);
            Intrinsics.checkNotNullExpressionValue(kmTodayText, "format(...)");
            TextStyle headlineStyle = ((Typography) composerImpl.consume(typographyLocal)).getHeadlineMedium();
            Texts.Text(kmTodayText, null, AppColors.valueColor, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composerImpl,
                    196992, 0, 65498);
            float smallGap = 6;
            SpacerKt.Spacer(Modifiers.size(modifier, smallGap), composerImpl, 0);
            TextStyle bodyStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodyMedium();
            long mutedColor = AppColors.mutedColor;
            Texts.Text("km hoy", Modifiers.padding(modifier, 0.0F, 0.0F, 0.0F, smallGap, 7), mutedColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 438, 0, 65528);
            ComposeHelpers.endGroups(composerImpl, false, true, false, false);
            SpacerKt.Spacer(Modifiers.height(modifier, 16), composerImpl, 0);

            // Row with session, accuracy and pending counters
            float statsGap = 20;
            // Puts a fixed 20-unit gap between the three label/value pairs.
            Arrangement.HorizontalOrVertical statsArrangement = Modifiers.spacedBy(statsGap);
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy statsRowPolicy = RowKt.rowMeasurePolicy(statsArrangement, Alignment.Companion.getTop(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int statsRowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap statsRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 statsRowContent = LayoutKt.materializerOf(modifier);
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, statsRowPolicy, setMeasurePolicy);
            Updaters.set(composerImpl, statsRowLocals, setCompositionLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), statsRowKeyHash)) {
                ComposeHelpers.updateKeyHash(statsRowKeyHash, composerImpl, statsRowKeyHash, setCompositeKeyHash);
            }
            LayoutHelper.renderContent(0, statsRowContent, Updaters.SkippableUpdater(composerImpl), composerImpl, 2058660585);
            // Example: 1530 metres becomes 1.530 and shows as "1.5 km".
            String sessionText = String.format("%.1f", this.sessionMeters / 1000);
            Intrinsics.checkNotNullExpressionValue(sessionText, "format(...)");
            ComposeComponents.LabelValueRow("Sesi\u00f3n", sessionText.concat(" km"), composerImpl, 6);
            Float accuracy = this.accuracy;
            String accuracyText;
            // Example: 4.6 rounds to 5, giving "±5 m". The concatenated string is never null, so
            // only a null accuracy gives the dash. roundToInt throws on NaN.
            if (accuracy == null || (accuracyText = "\u00b1" + MathKt.roundToInt(accuracy.floatValue()) + " m") == null) {
                accuracyText = "\u2014";
            }
            ComposeComponents.LabelValueRow("Precisi\u00f3n", accuracyText, composerImpl, 6);
            // The pending count shows as a plain integer with no unit.
            ComposeComponents.LabelValueRow("Por subir", String.valueOf(this.pendingCount), composerImpl, 6);
            // These four end calls close the stats row's content, node and groups.
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            SpacerKt.Spacer(Modifiers.height(modifier, statsGap), composerImpl, 0);
            // onToggle is passed as the button action, and the label follows the same tracking
            // flag as the status text.
            ComposeComponents.ActionButton(tracking ? "Detener recorrido" : "Iniciar recorrido", onToggle,
                    SizeKt.fillMaxWidth(modifier, 1.0F), false, false, composerImpl, 384, 24);
            ComposeHelpers.endGroups(composerImpl, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
