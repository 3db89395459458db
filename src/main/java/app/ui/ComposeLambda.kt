package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.components.ComposeComponents
import lat.elsistema.driver.core.data.remote.dto.RouteSummaryDto
import lat.elsistema.driver.core.data.remote.dto.VisitDto
import theme.AppColors

/**
 * Bodies of the home list's card rows; [kind] selects the body and [captured] holds its captured value:
 * kind 13 a route summary row, any other kind a visit row.
 */
class ComposeLambda(val kind: Int, val captured: Any?) : kotlin.jvm.internal.Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Emits the composable body, using the low bits of changed to decide whether it can be skipped.
     */
    fun content(composer: Composer, changed: Int) {
        when (kind) {
            13 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val route = captured as RouteSummaryDto
                compose(composer) { RouteRow(route) }
                return
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val visit = captured as VisitDto
                compose(composer) { VisitRow(visit) }
                return
            }
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        content(first as Composer, (second as Number).toInt())
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, body: @Composable () -> Unit) {
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

private fun color(value: Long) = Color(value.toULong())

/** Route summary row: icon box, name and stop count, status chip, trailing arrow. */
@Composable
private fun RouteRow(route: RouteSummaryDto) {
    Row(Modifier.fillMaxWidth().padding(18.dp), verticalAlignment = Alignment.CenterVertically) {
        // The 14 dp corner radius is also the width of the spacer after the icon box.
        Box(
            Modifier.size(44.dp).clip(RoundedCornerShape(14.dp)).background(color(AppColors.iconBackground)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(Icons.Filled.Place, null, tint = color(AppColors.primary))
        }
        Spacer(Modifier.size(14.dp))
        Column(Modifier.weight(1f)) {
            // A null name falls back to "Ruta #" joined with route.id.
            Text(route.name ?: "Ruta #" + route.id, color = color(AppColors.textPrimary), style = MaterialTheme.typography.titleMedium)
            Text("${route.stopsCount} paradas", color = color(AppColors.textSecondary), style = MaterialTheme.typography.bodyMedium)
        }
        // Only the first character is uppercased, so "in_progress" is shown as "In_progress". A null
        // status is shown as an em dash.
        val status = route.status?.replaceFirstChar { it.uppercase() } ?: "\u2014"
        ComposeComponents.LabelChip(
            status, if (route.status == "in_progress") AppColors.activeColor else AppColors.pending, null, currentComposer, 0, 4,
        )
        Spacer(Modifier.size(6.dp))
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, tint = color(AppColors.textMuted))
    }
}

/** Visit row: icon, title and schedule, optional status chip. */
@Composable
private fun VisitRow(visit: VisitDto) {
    Row(Modifier.fillMaxWidth().padding(18.dp), Arrangement.Start, Alignment.CenterVertically) {
        Icon(Icons.Filled.DateRange, null, tint = color(AppColors.pending))
        Spacer(Modifier.size(14.dp))
        Column(Modifier.weight(1f)) {
            Text(visit.title ?: "Visita", color = color(AppColors.textPrimary), style = MaterialTheme.typography.titleMedium)
            // The schedule text is emitted only when schedule is non-null.
            val schedule = visit.schedule
            if (schedule != null) {
                Text(schedule, color = color(AppColors.textSecondary), style = MaterialTheme.typography.bodyMedium)
            }
        }
        // The status chip is omitted entirely when status is null.
        val status = visit.status
        if (status != null) {
            ComposeComponents.LabelChip(status, AppColors.visit, null, currentComposer, 48, 4)
        }
    }
}
