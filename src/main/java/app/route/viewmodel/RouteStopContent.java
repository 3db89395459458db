/*
 * Draws one route stop as a full-width row: a circular badge, a fixed gap, then a column that
 * takes the remaining width. The badge shows a check icon for a done stop and the stop's sequence
 * number otherwise. The column shows the client name, then the address and an invoice line when
 * each is present. Layout is emitted by hand through the composer, so every group or node that is
 * started is later ended in the same nested order. The row, box and column share one node factory
 * and the same three node setters.
 */
package app.route.viewmodel;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.scan.ui.IconHelper;

import foundation.LayoutHelper;

import graphics.Colors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layouts.Modifiers;

import lat.elsistema.driver.core.data.remote.dto.StopDto;

import material.ComposeHelpers;
import material.Texts;

import theme.AppColors;

import updater.Updaters;

/**
 * Composable body held as a two-argument function: the composer passes itself and its change
 * flags, and the three fields decide what the row shows. When done is true it overrides
 * highlighted for both the badge colour and the badge content.
 */
public final class RouteStopContent extends Lambda<Object> implements Function2<Object, Object, Object> {

    public final boolean done;
    public final boolean highlighted;
    public final StopDto stop;

    public RouteStopContent(boolean done, boolean highlighted, StopDto stop) {
        super(2);
        this.done = done;
        this.highlighted = highlighted;
        this.stop = stop;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the composer and obj2 the changed flags as a Number, or these casts throw
        // ClassCastException; both return paths yield Unit.INSTANCE.
        Composer composer = (Composer) obj;
        // Nothing changed: let the composer skip this group.
        if ((((Number) obj2).intValue() & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Modifier.Companion modifier = Modifier.Companion;
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        Modifier rowModifier = Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1f), 16);
        // Group keys like this one let the composer match the group across recompositions;
        // changing a key or dropping its matching end call misaligns every later slot.
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int rowKey = composer.getCompoundKeyHash();
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3 rowContent = LayoutKt.materializerOf(rowModifier);
        // invalidApplier throws, so the throw after it is never reached; nodes are only emitted
        // when the composer holds an Applier.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // On first composition a fresh layout node is built from the factory; later passes reuse
        // the node already in that slot.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        // The three setters fetched here are reused for the box and column nodes below.
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Updaters.set(composer, rowPolicy, setPolicy);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Updaters.set(composer, rowLocals, setLocals);
        Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written on insertion or when the remembered value differs from the
        // current hash, so an unchanged hash costs no write.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
            ComposeHelpers.updateKeyHash(rowKey, composer, rowKey, setKey);
        }
        // Applies the row modifier to the node before any child is emitted, so the badge, gap and
        // column all land inside this row.
        LayoutHelper.renderContent(0, rowContent, Updaters.SkippableUpdater(composer), composer, 2058660585);
        // Badge colour is picked in order: done gives doneBackground, else highlighted gives the
        // accent at 0.18 alpha, else stopBackground; done=true with highlighted=true still gives
        // doneBackground. The circle clip is applied before the background, so the fill is round.
        Modifier badgeModifier = Modifiers.background(ClipKt.clip(Modifiers.size(modifier, 38), RoundedCornerShapeKt.getCircleShape()), this.done ? AppColors.doneBackground : this.highlighted ? Colors.withAlpha(AppColors.accent, 0.18f) : AppColors.stopBackground, RectangleShapeKt.getRectangleShape());
        Alignment contentAlignment = Alignment.Companion.getCenter();
        composer.startReplaceableGroup(733328855);
        // The box centres its single child, the icon or the number, inside the badge.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int boxKey = composer.getCompoundKeyHash();
        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
        Function3 boxContent = LayoutKt.materializerOf(badgeModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Updaters.set(composer, boxPolicy, setPolicy);
        Updaters.set(composer, boxLocals, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKey))) {
            ComposeHelpers.updateKeyHash(boxKey, composer, boxKey, setKey);
        }
        // Values copied to locals before the badge content; the column below reads the same
        // stopDto.
        StopDto stopDto = this.stop;
        final boolean highlighted = this.highlighted;
        LayoutHelper.renderContent(0, boxContent, Updaters.SkippableUpdater(composer), composer, 2058660585);
        // Badge: check icon for done stops, sequence number otherwise.
        if (this.done) {
            // Each branch has its own group key, so when done flips the composer swaps the badge
            // content rather than reusing the other branch's slots.
            composer.startReplaceableGroup(1164685506);
            IconHelper.Icon(CheckKt.getCheck(Icons.Filled.INSTANCE), null, Modifiers.size(modifier, 22), AppColors.doneIcon, composer, 3504, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1164685650);
            Object sequence = stopDto.getSequence();
            // Falls back to a bullet when the sequence is missing: a sequence of 3 shows "3", null
            // shows "•".
            String strValueOf = String.valueOf(sequence != null ? sequence : "•");
            TextStyle sequenceStyle = composer.consume(TypographyKt.getLocalTypography()).getTitleMedium();
            long sequenceColor = AppColors.textSecondary;
            // Only reached for stops that are not done; a highlighted one shows its number in the
            // accent colour, others in textSecondary.
            if (highlighted) {
                sequenceColor = AppColors.accent;
            }
            // The number is drawn bold in the titleMedium style read from the local typography.
            Texts.Text(strValueOf, null, sequenceColor, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, sequenceStyle, composer, 196608, 0, 65498);
            composer.endReplaceableGroup();
        }
        // Comes straight after the badge content, so the badge box is finished before the gap
        // joins the row.
        ComposeHelpers.endGroups(composer, false, true, false, false);
        // Fixed gap of size 14 between the badge and the text column.
        SpacerKt.Spacer(Modifiers.size(modifier, 14), composer, 0);
        // Weight 1 with fill true makes the column take all the row width left after the badge and
        // the gap, so long text is held to that width.
        Modifier columnModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
        composer.startReplaceableGroup(-483455358);
        // The column stacks its lines from the top, aligned to the start edge.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int columnKey = composer.getCompoundKeyHash();
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        Function3 columnContent = LayoutKt.materializerOf(columnModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Updaters.set(composer, columnPolicy, setPolicy);
        Updaters.set(composer, columnLocals, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKey))) {
            ComposeHelpers.updateKeyHash(columnKey, composer, columnKey, setKey);
        }
        LayoutHelper.renderContent(0, columnContent, Updaters.SkippableUpdater(composer), composer, 2058660585);
        // Client name, then the optional address and invoice lines.
        String client = stopDto.getClient();
        // A missing client still gives a title line, shown as a dash, so every row keeps the same
        // first line.
        if (client == null) {
            client = "—";
        }
        Texts.Text(client, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.consume(TypographyKt.getLocalTypography()).getTitleMedium(), composer, 384, 0, 65530);
        String address = stopDto.getAddress();
        // The address sits in its own group, so whether it appears does not shift the slots of the
        // invoice line that follows.
        composer.startReplaceableGroup(1164686237);
        if (address != null) {
            Texts.Text(address, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, composer.consume(TypographyKt.getLocalTypography()).getBodyMedium(), composer, 384, 3072, 57338);
        }
        composer.endReplaceableGroup();
        String invoiceNo = stopDto.getInvoiceNo();
        composer.startReplaceableGroup(1061364215);
        if (invoiceNo != null) {
            // The invoice number gets a label prefix, so "A-12" becomes "Factura A-12", drawn
            // muted in labelMedium.
            Texts.Text("Factura ".concat(invoiceNo), null, AppColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.consume(TypographyKt.getLocalTypography()).getLabelMedium(), composer, 384, 0, 65530);
        }
        // These closing calls must stay matched with the groups and nodes opened for the invoice
        // line, the column and the row; any start call added above needs a matching end here.
        ComposeHelpers.endGroups(composer, false, false, true, false);
        ComposeHelpers.endGroups(composer, false, false, true, false);
        composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
