/*
 * Renders one of three Compose card bodies from a single function object; its constructor's kind
 * picks the branch, and payload and extra carry that branch's inputs. The inputs are a view model
 * with its UI state, a stop with an Android context, or two mutable text states. The two-argument
 * invoke unpacks a Composer and an Int and hands them to the typed invoke. That invoke builds
 * nested Column, Row and Box layouts through Layouts and passes the inner composer down to each
 * child lambda. Optional stop parts and the remembered text-field callbacks sit inside
 * start/endReplaceableGroup pairs, which must stay balanced around the conditional calls on every
 * pass.
 */
package app.ui.fuel

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.ui.components.ComposeComponents
import app.fuel.FuelUiState
import layouts.Layouts
import lat.elsistema.driver.core.data.remote.dto.StopDto
import lat.elsistema.driver.ui.fuel.FuelViewModel
import material.MaterialThemes
import material.TextFields
import material.Texts
import stops.DeliveryPlaceholders
import stops.NavigationAction
import theme.AppColors

/**
 * Three card bodies in one class; [kind] selects the one that runs: 13 the fuel form, 14 the stop
 * card, any other the delivery's receiver and notes fields.
 */
class FuelScreenLambda(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
    @JvmField val extra: Any?
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Entry point for the composable bodies; the bit check on changed skips work only when the
     * composer reports it can skip, so each branch must keep its early return before reading
     * payload or extra.
     */
    fun invoke(composer: Composer, changed: Int) {
        // These two alignments are shared by every Column and Row in all three branches, and
        // modifier is the bare Modifier that each branch chains its padding, height and width
        // from.
        val columnAlignment = Alignment.Start
        val rowAlignment = Alignment.Top
        val modifier = Modifier
        when (kind) {
            13 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val columnModifier = modifier.padding(18f.dp)
                // Precondition for kind 13: payload must be a FuelViewModel and extra a State
                // whose value is a FuelUiState, or these casts throw ClassCastException.
                val vm = payload as FuelViewModel
                val uiState = extra as State<*>
                // The content lambda receives the inner composer, and every child call inside must
                // use that composer rather than the outer one. Each field re-reads uiState.value,
                // so each read follows the current FuelUiState.
                Layouts.Column(columnModifier, Arrangement.Top, columnAlignment, { _, composerImpl, _ ->
                    FuelField("Odómetro (km)", (uiState.value as FuelUiState).odometer, FuelFieldSetter(3, vm), 9, composerImpl, 3078)
                    // The same 12 is used for the vertical spacers and for the horizontal gap
                    // between the gallons and price boxes, so changing it moves both.
                    val spacing = 12f
                    Layouts.Spacer(modifier.height(spacing.dp), composerImpl, 0)
                    val rowArrangement = Arrangement.spacedBy(spacing.dp)
                    Layouts.Row(modifier, rowArrangement, rowAlignment, { rowScope, composerImpl, _ ->
                        val gallonsModifier = with(rowScope) { Modifier.weight(1f, true) }
                        val topStart = Alignment.TopStart
                        Layouts.Box(gallonsModifier, topStart, false, { _, composerImpl, _ ->
                            FuelField("Galones", (uiState.value as FuelUiState).gallons, FuelFieldSetter(4, vm), 9, composerImpl, 3078)
                        }, composerImpl, 0, 0)
                        val priceModifier = with(rowScope) { Modifier.weight(1f, true) }
                        Layouts.Box(priceModifier, topStart, false, { _, composerImpl, _ ->
                            FuelField("Precio/galón", (uiState.value as FuelUiState).pricePerGallon, FuelFieldSetter(5, vm), 9, composerImpl, 3078)
                        }, composerImpl, 0, 0)
                    }, composerImpl, 0, 0)
                    Layouts.Spacer(modifier.height(spacing.dp), composerImpl, 0)
                    FuelField("Estación (opcional)", (uiState.value as FuelUiState).station, FuelFieldSetter(6, vm), 1, composerImpl, 3078)
                    Layouts.Spacer(modifier.height(14f.dp), composerImpl, 0)
                    // With full width and SpaceBetween, the label sits at the left edge and the
                    // amount at the right.
                    val totalRowModifier = modifier.fillMaxWidth(1.0f)
                    val spaceBetween = Arrangement.SpaceBetween
                    Layouts.Row(totalRowModifier, spaceBetween, rowAlignment, { _, composerImpl, _ ->
                        val mutedColor = AppColors.onSurfaceVariant
                        Texts.Text(
                            "Total estimado", null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, MaterialThemes.typography(composerImpl).bodyMedium, composerImpl, 390, 0, 65530
                        )
                        // Calculated total
                        val f = uiState.value as FuelUiState
                        // An unparsable or empty number becomes null; gallons and price fall back to 0.0,
                        // so a blank field shows a total of 0.00 rather than failing.
                        val gallons = f.gallons.toDoubleOrNull()
                        val gallonsValue = gallons ?: 0.0
                        val price = f.pricePerGallon.toDoubleOrNull()
                        // Example: gallons "10" and price "3.5" give 35.0, shown as "Q 35.00";
                        // price "abc" becomes 0.0 and shows "Q 0.00". String.format without a
                        // locale uses the default one, so the decimal separator may be a comma.
                        val total = String.format("%.2f", gallonsValue * (price ?: 0.0))
                        Texts.Text(
                            "Q $total", null, AppColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, MaterialThemes.typography(composerImpl).titleLarge, composerImpl, 384, 0, 65530
                        )
                    }, composerImpl, 0, 0)
                }, composer, 0, 0)
                return
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val columnModifier = modifier.padding(18f.dp)
                // Precondition for kind 14: payload must be a StopDto and extra an Android
                // Context, which the call and navigation actions receive.
                val stop = payload as StopDto
                val ctx = extra as Context
                Layouts.Column(columnModifier, Arrangement.Top, columnAlignment, { _, composerImpl, _ ->
                    val clientText = stop.client ?: "—"
                    val clientStyle = MaterialThemes.typography(composerImpl).titleLarge
                    Texts.Text(
                        clientText, null, AppColors.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, clientStyle, composerImpl, 384, 0, 65530
                    )
                    val address = stop.address
                    // The address spacer and text sit in their own replaceable group, so the
                    // composition stays aligned whether or not address is null. Start and end must
                    // both run on every pass.
                    composerImpl.startReplaceableGroup(-655195491)
                    if (address != null) {
                        Layouts.Spacer(modifier.height(4f.dp), composerImpl, 0)
                        val addressStyle = MaterialThemes.typography(composerImpl).bodyMedium
                        Texts.Text(
                            address, null, AppColors.onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, addressStyle, composerImpl, 384, 0, 65530
                        )
                    }
                    composerImpl.endReplaceableGroup()
                    val total = stop.total
                    composerImpl.startReplaceableGroup(-655195295)
                    if (total != null) {
                        // Example: a total of 125 gives the text "Total: Q 125.00"; a null total
                        // skips the spacer and the text entirely.
                        val amount = total.toDouble()
                        Layouts.Spacer(modifier.height(8f.dp), composerImpl, 0)
                        val formatted = String.format("%.2f", amount)
                        val totalText = "Total: Q $formatted"
                        val totalStyle = MaterialThemes.typography(composerImpl).titleMedium
                        Texts.Text(
                            totalText, null, AppColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, totalStyle, composerImpl, 384, 0, 65530
                        )
                    }
                    composerImpl.endReplaceableGroup()
                    // Navigation is possible with coordinates or, failing that, a non-blank address
                    val canNavigate = if (stop.lat == null || stop.lng == null) {
                        val fallbackAddress = stop.address
                        // Example: lat set but lng null with an address of spaces gives false,
                        // which hides both map buttons. When lat and lng are both set, the result
                        // is true whatever the address is.
                        !(fallbackAddress == null || fallbackAddress.isBlank())
                    } else {
                        true
                    }
                    Layouts.Spacer(modifier.height(14f.dp), composerImpl, 0)
                    val buttonArrangement = Arrangement.spacedBy(12f.dp)
                    // Each button in this row takes weight 1f, so a single visible button fills
                    // the row and two visible buttons split it.
                    Layouts.Row(modifier, buttonArrangement, rowAlignment, { rowScope, composerImpl, _ ->
                        val phone = stop.phone
                        composerImpl.startReplaceableGroup(-1239812667)
                        // Only a null phone hides the call button; an empty phone string still
                        // shows it and hands that string to DialAction.
                        if (phone != null) {
                            ComposeComponents.TextActionButton("Llamar", DialAction(ctx, phone), with(rowScope) { Modifier.weight(1f, true) }, false, composerImpl, 6, 8)
                        }
                        composerImpl.endReplaceableGroup()
                        composerImpl.startReplaceableGroup(-655194576)
                        if (canNavigate) {
                            // The Mapas button and the Waze button below both get a
                            // NavigationAction for the same context and stop, differing only in
                            // the last argument.
                            ComposeComponents.ActionButton(
                                "Mapas", NavigationAction(ctx, stop, 0), with(rowScope) { Modifier.weight(1f, true) }, false, false, composerImpl, 6, 24
                            )
                        }
                        composerImpl.endReplaceableGroup()
                    }, composerImpl, 0, 0)
                    composerImpl.startReplaceableGroup(1436020012)
                    // This uses the same canNavigate flag as the Mapas button, so the full-width
                    // Waze button appears exactly when Mapas does.
                    if (canNavigate) {
                        Layouts.Spacer(modifier.height(10f.dp), composerImpl, 0)
                        ComposeComponents.TextActionButton(
                            "Navegar con Waze", NavigationAction(ctx, stop, 1),
                            modifier.fillMaxWidth(1.0f), false, composerImpl, 390, 8
                        )
                    }
                    composerImpl.endReplaceableGroup()
                }, composer, 0, 0)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val columnModifier = modifier.padding(18f.dp)
                @Suppress("UNCHECKED_CAST")
                val receiverState = payload as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val notesState = extra as MutableState<String>
                Layouts.Column(columnModifier, Arrangement.Top, columnAlignment, { _, composerImpl, _ ->
                    val labelStyle = MaterialThemes.typography(composerImpl).titleMedium
                    Texts.Text(
                        "Recibido por", null, AppColors.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, labelStyle, composerImpl, 390, 0, 65530
                    )
                    Layouts.Spacer(modifier.height(10f.dp), composerImpl, 0)
                    // Reading value during composition makes this column recompose when the
                    // receiver state changes, so the field always shows the current text.
                    val receiverText = receiverState.value
                    val receiverModifier = modifier.fillMaxWidth(1.0f)
                    val cornerRadius = 14f
                    val receiverShape = RoundedCornerShape(cornerRadius.dp)
                    val receiverColors = ComposeComponents.textFieldColors(composerImpl)
                    // Only the receiver field sets ImeAction.Next; the notes field passes null
                    // keyboard options.
                    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
                    composerImpl.startReplaceableGroup(-1165786771)
                    // changed compares the state object with the one from the previous
                    // composition, so typing, which changes only its value, keeps the same
                    // remembered callback.
                    val receiverChanged = composerImpl.changed(receiverState)
                    // On first composition rememberedValue returns Composer.Empty, which forces
                    // the callback to be built and stored once.
                    var receiverCallback = composerImpl.rememberedValue()
                    val emptyMarker = Composer.Empty
                    // Reuse the remembered change callback unless the state object changed
                    if (receiverChanged || receiverCallback == emptyMarker) {
                        receiverCallback = StateSetter(receiverState)
                        composerImpl.updateRememberedValue(receiverCallback)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onReceiverChange = receiverCallback as (String) -> Unit
                    composerImpl.endReplaceableGroup()
                    // The callback is the remembered StateSetter built from receiverState above,
                    // so recomposition passes the same function instance while the state object is
                    // unchanged.
                    TextFields.OutlinedTextField(
                        receiverText, onReceiverChange, receiverModifier, false, false, null, null,
                        DeliveryPlaceholders.receiverPlaceholder, null, null, null, null, null, false, null, keyboardOptions, null,
                        true, 0, 0, null, receiverShape, receiverColors, composerImpl, 12583296, 12779520, 0, 1933176
                    )
                    Layouts.Spacer(modifier.height(12f.dp), composerImpl, 0)
                    val notesText = notesState.value
                    val notesModifier = modifier.fillMaxWidth(1.0f)
                    val notesShape = RoundedCornerShape(cornerRadius.dp)
                    val notesColors = ComposeComponents.textFieldColors(composerImpl)
                    composerImpl.startReplaceableGroup(-1165786229)
                    // This follows the same remember pattern as the receiver, under a distinct
                    // group key, so each field keeps its own remembered callback.
                    val notesChanged = composerImpl.changed(notesState)
                    var notesCallback = composerImpl.rememberedValue()
                    if (notesChanged || notesCallback == emptyMarker) {
                        notesCallback = StateSetter(notesState)
                        composerImpl.updateRememberedValue(notesCallback)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onNotesChange = notesCallback as (String) -> Unit
                    composerImpl.endReplaceableGroup()
                    // The notes field differs from the receiver field in its keyboard options, in
                    // one boolean argument and in its placeholder, which comes from
                    // DeliveryPlaceholders.
                    TextFields.OutlinedTextField(
                        notesText, onNotesChange, notesModifier, false, false, null, null,
                        DeliveryPlaceholders.notesPlaceholder, null, null, null, null, null, false, null, null, null,
                        false, 0, 0, null, notesShape, notesColors, composerImpl, 12583296, 0, 0, 2097016
                    )
                }, composer, 0, 0)
                return
            }
        }
    }

    /**
     * Two-argument entry point: every kind is a composable body and is forwarded to invoke.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Precondition: first must be a Composer and second a Number, or the casts throw. Unit is
        // returned because the typed invoke produces no value.
        invoke(first as Composer, (second as Number).toInt())
        return Unit
    }
}
