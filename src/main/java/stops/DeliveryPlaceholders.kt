package stops

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The placeholders of the delivery card's receiver and notes fields. */
object DeliveryPlaceholders {
    /**
     * Exposed as a plain field so Java callers pass the same lambda instance on each composition.
     */
    @JvmField
    val receiverPlaceholder: @Composable () -> Unit = { Text("Nombre de quien recibe") }

    @JvmField
    val notesPlaceholder: @Composable () -> Unit = { Text("Observaciones o motivo") }
}
