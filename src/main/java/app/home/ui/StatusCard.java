package app.home.ui;

import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.ui.components.ComposeComponents;
import checks.NullChecks;
import composition.ComposableLambda;
import errors.ComposeErrors;
import font.FontWeights;
import foundation.SurfaceHelper;
import internal.Lambda;
import java.util.Arrays;
import lang.Unit;
import layouts.Arrangements;
import layouts.ColumnPolicies;
import layouts.HorizontalArrangement;
import layouts.RowPolicies;
import layouts.SpacedArrangement;
import material.ComposeHelpers;
import material.Texts;
import material.TypeScale;
import material.TypographyLocals;
import maths.Rounding;
import measure.MeasurePolicy;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNodeOps;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.SkippableUpdater;
import style.TextStyle;
import theme.AppColors;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import updater.Updaters;

/**
 * Content of the tracking status card. It is a column with a status row, a kilometres row, a stats
 * row and the start/stop button.
 */
public final class StatusCard extends Lambda implements BinaryFunction {
    public final boolean isTracking;
    public final NullaryFunction onToggle;
    public final String plate;
    public final double kmToday;
    public final double sessionMeters;
    public final Float accuracy;
    public final int pendingCount;

    public StatusCard(boolean isTracking, NullaryFunction onToggle, String plate, double kmToday, double sessionMeters, Float accuracy, int pendingCount) {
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
        ComposerImpl skippingComposer;
        // Bits 1-3 of the changed flags equal to 2 mean no input changed and nothing forces
        // recomposition, so the whole card is skipped when the composer allows it.
        if ((((Number) obj2).intValue() & 11) == 2 && (skippingComposer = (ComposerImpl) composer).skipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, 22);
            NullaryFunction onToggle = this.onToggle;
            ComposerImpl composerImpl = (ComposerImpl) composer;

            // Column holding the whole card
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            NodeFactory nodeFactory = UiNodeOps.constructor;
            ComposableLambda columnContent = androidx.compose.ui.layout.a_2.i(paddedModifier);
            // Checked once and reused for every node. Without a ui Applier, creating layout nodes
            // cannot work, so composition aborts.
            boolean hasApplier = composerImpl.applier instanceof Applier;
            if (!hasApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a layout node is created. On later passes the existing node is
            // reused, and only the setters below update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            Updaters.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeSetter setCompositionLocals = UiNodeOps.setCompositionLocals;
            Updaters.set(composerImpl, columnLocals, setCompositionLocals);
            NodeSetter setCompositeKeyHash = UiNodeOps.setCompositeKeyHash;
            // The key hash is written only on insert or when the remembered hash differs, which
            // avoids needless node updates.
            if (composerImpl.inserting || !NullChecks.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
            }
            SurfaceHelper.renderContent(0, columnContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);

            // Row with status indicator, status text and plate
            VerticalAlignment centerAlignment = Alignments.centerVertically;
            composerImpl.startReplaceableGroup(693286680);
            HorizontalArrangement startArrangement = Arrangements.start;
            MeasurePolicy statusRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int statusRowKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap statusRowLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposableLambda statusRowContent = androidx.compose.ui.layout.a_2.i(modifier);
            if (!hasApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, statusRowPolicy, setMeasurePolicy);
            Updaters.set(composerImpl, statusRowLocals, setCompositionLocals);
            if (composerImpl.inserting || !NullChecks.areEqual(composerImpl.rememberedValue(), statusRowKeyHash)) {
                ComposeHelpers.updateKeyHash(statusRowKeyHash, composerImpl, statusRowKeyHash, setCompositeKeyHash);
            }
            SurfaceHelper.renderContent(0, statusRowContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            boolean tracking = this.isTracking;
            ComposeComponents.StatusIndicator(tracking, null, composerImpl, 0, 2);
            androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.b_2.e(modifier, 8), composerImpl);
            // The status text and its colour both follow isTracking, so the label and indicator
            // always agree.
            String statusText = tracking ? "En recorrido" : "Detenido";
            CompositionLocal typographyLocal = TypographyLocals.localTypography;
            TextStyle statusStyle = ((TypeScale) composerImpl.consume(typographyLocal)).labelStyle;
            Texts.Text(statusText, null, tracking ? AppColors.activeColor : AppColors.inactiveColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    statusStyle, composerImpl, 0, 0, 65530);
            // A weighted spacer of 0.01 takes the remaining width and pushes the plate chip to the
            // right edge.
            androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.b_2.b(modifier, 0.01F), composerImpl);
            // The plate chip and its leading spacer are in their own replaceable group because
            // they appear only when plate is non-null.
            composerImpl.startReplaceableGroup(24360992);
            String plate = this.plate;
            if (plate != null) {
                androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.b_2.e(modifier, 12), composerImpl);
                ComposeComponents.InfoChip(plate, AppColors.accentColor, null, composerImpl, 48, 4);
            }
            // This closes the plate group and the status row's groups and node together. The order
            // must mirror the start calls above.
            ComposeHelpers.endGroups(composerImpl, false, false, true, false);
            composerImpl.endGroup(false);
            androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.b_2.c(modifier, 18), composerImpl);

            // Row with today's kilometres
            VerticalAlignment bottomAlignment = Alignments.bottom;
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy kmRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, bottomAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int kmRowKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap kmRowLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposableLambda kmRowContent = androidx.compose.ui.layout.a_2.i(modifier);
            if (!hasApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, kmRowPolicy, setMeasurePolicy);
            Updaters.set(composerImpl, kmRowLocals, setCompositionLocals);
            if (composerImpl.inserting || !NullChecks.areEqual(composerImpl.rememberedValue(), kmRowKeyHash)) {
                ComposeHelpers.updateKeyHash(kmRowKeyHash, composerImpl, kmRowKeyHash, setCompositeKeyHash);
            }
            SurfaceHelper.renderContent(0, kmRowContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            // Kilometres are shown with one decimal place, for example 12.345 becomes "12.3". The
            // decimal mark follows the default locale.
            String kmTodayText = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(this.kmToday)}, 1));
            NullChecks.checkExpressionValue("format(...)", kmTodayText);
            TextStyle headlineStyle = ((TypeScale) composerImpl.consume(typographyLocal)).headlineStyle;
            Texts.Text(kmTodayText, null, AppColors.valueColor, 0L, null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composerImpl,
                    196992, 0, 65498);
            float smallGap = 6;
            androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.b_2.e(modifier, smallGap), composerImpl);
            TextStyle bodyStyle = ((TypeScale) composerImpl.consume(typographyLocal)).bodyStyle;
            long mutedColor = AppColors.mutedColor;
            // The bottom padding of 6 lifts the small "km hoy" label so it lines up with the
            // bottom-aligned headline number.
            Texts.Text("km hoy", androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, 0.0F, 0.0F, smallGap, 7), mutedColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 438, 0, 65528);
            ComposeHelpers.endGroups(composerImpl, false, true, false, false);
            androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.b_2.c(modifier, 16), composerImpl);

            // Row with session, accuracy and pending counters
            float statsGap = 20;
            SpacedArrangement statsArrangement = new SpacedArrangement(statsGap);
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy statsRowPolicy = RowPolicies.rowMeasurePolicy(statsArrangement, Alignments.top, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int statsRowKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap statsRowLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposableLambda statsRowContent = androidx.compose.ui.layout.a_2.i(modifier);
            if (!hasApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, statsRowPolicy, setMeasurePolicy);
            Updaters.set(composerImpl, statsRowLocals, setCompositionLocals);
            if (composerImpl.inserting || !NullChecks.areEqual(composerImpl.rememberedValue(), statsRowKeyHash)) {
                ComposeHelpers.updateKeyHash(statsRowKeyHash, composerImpl, statsRowKeyHash, setCompositeKeyHash);
            }
            SurfaceHelper.renderContent(0, statsRowContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            // sessionMeters is converted to kilometres, for example 2550 m becomes "2.6 km".
            String sessionText = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(this.sessionMeters / 1000)}, 1));
            NullChecks.checkExpressionValue("format(...)", sessionText);
            ComposeComponents.StatItem("Sesi\u00f3n", sessionText.concat(" km"), composerImpl, 6);
            Float accuracy = this.accuracy;
            String accuracyText;
            // Accuracy is rounded to whole metres, for example 7.6 becomes "±8 m". With no fix
            // (null), a dash is shown instead.
            if (accuracy == null || (accuracyText = ComposeHelpers.concat("\u00b1", Rounding.roundToInt(accuracy.floatValue()), " m")) == null) {
                accuracyText = "\u2014";
            }
            ComposeComponents.StatItem("Precisi\u00f3n", accuracyText, composerImpl, 6);
            ComposeComponents.StatItem("Por subir", String.valueOf(this.pendingCount), composerImpl, 6);
            // These four endGroup calls close the stats row's content, node and groups. Only the
            // node end passes true.
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
            androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.b_2.c(modifier, statsGap), composerImpl);
            ComposeComponents.ActionButton(tracking ? "Detener recorrido" : "Iniciar recorrido", onToggle,
                    androidx.compose.foundation.layout.b_2.b(modifier, 1.0F), false, false, composerImpl, 384, 24);
            ComposeHelpers.endGroups(composerImpl, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
