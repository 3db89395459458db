@file:JvmName("StopComponents")

package stops

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.route.viewmodel.RouteStopContent
import lat.elsistema.driver.core.data.remote.dto.StopDto

/** One stop of a route: a card with its badge (done when delivered, tinted when failed), client, address and invoice. */
@Composable
fun StopItem(stop: StopDto, onClick: () -> Unit) {
    // Only the exact strings "delivered" and "failed" set the flags. Any other status, including
    // null, leaves both false. The cast assumes RouteStopContent runs as a composable lambda.
    @Suppress("UNCHECKED_CAST")
    val content = RouteStopContent(stop.status == "delivered", stop.status == "failed", stop) as @Composable () -> Unit
    // 4.dp above and below each card puts 8.dp between adjacent cards.
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        content()
    }
}
