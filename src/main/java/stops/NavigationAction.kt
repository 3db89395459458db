package stops

import android.content.Context
import android.content.Intent
import android.net.Uri
import lat.elsistema.driver.core.data.remote.dto.StopDto

/**
 * The stop card's map clicks: [mode] 0 opens the stop in the maps app (`geo:`), 1 in Waze; by its
 * coordinates when it has them, otherwise by its address.
 */
class NavigationAction(private val context: Context, private val stop: StopDto, private val mode: Int) : () -> Unit {
    override fun invoke() {
        val lat = stop.lat
        val lng = stop.lng
        // A null address gives an empty query.
        val query = Uri.encode(stop.address ?: "")
        // Every mode other than 0 takes the Waze branches. A stop with only one of lat and lng
        // falls back to the address.
        val uri = when {
            mode == 0 && lat != null && lng != null -> "geo:$lat,$lng?q=$lat,$lng"
            mode == 0 -> "geo:0,0?q=$query"
            lat != null && lng != null -> "https://waze.com/ul?ll=$lat,$lng&navigate=yes"
            else -> "https://waze.com/ul?q=$query&navigate=yes"
        }
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }
}
