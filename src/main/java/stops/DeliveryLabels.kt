package stops

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The placeholders of the delivery card's receiver and notes fields. */
object DeliveryLabels {
    @JvmField
    val receiverLabel: @Composable () -> Unit = { Text("Nombre de quien recibe") }

    @JvmField
    val notesLabel: @Composable () -> Unit = { Text("Observaciones o motivo") }
}
