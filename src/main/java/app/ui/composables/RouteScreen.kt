/*
 * Shows one route from RouteViewModel's state flow: a header with a back button and the route
 * number, then a spinner, an error, or the route's status, delivered count, start and sort
 * buttons, a notice and its stop list. The view model comes from a default argument built with
 * Hilt's factory, so the current context must be an Activity and the current view model store
 * owner must implement HasDefaultViewModelProviderFactory, or those casts throw. Button clicks go
 * straight to the view model, whose new state recomposes the screen, and tapping a stop passes its
 * id to onOpenStop.
 */
package app.ui.composables

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import lat.elsistema.driver.core.data.remote.dto.StopDto
import lat.elsistema.driver.ui.route.RouteViewModel
import stops.StopItem

/** A route's stops in order, its status and progress, start and sort-by-distance; a stop opens on tap. */
@Composable
fun RouteScreen(
    routeId: Int,
    onBack: () -> Unit,
    onOpenStop: (Int) -> Unit,
    viewModel: RouteViewModel = viewModel(
        factory = HiltViewModelFactory.createInternal(
            LocalContext.current as Activity,
            (LocalViewModelStoreOwner.current as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory,
        ),
    ),
) {
    val state by viewModel.uiState.collectAsState()
    // Keyed on routeId, so the load runs on first composition and again whenever a different route
    // id arrives, but not on every recomposition.
    LaunchedEffect(routeId) { viewModel.load(routeId) }

    // The cast is unchecked: element types are not verified here, so a wrong element would fail
    // only when a row reads it.
    @Suppress("UNCHECKED_CAST")
    val stops = state.stops as List<StopDto>
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Volver") }
            Text("Ruta #$routeId", style = MaterialTheme.typography.titleLarge)
        }
        when {
            // Loading takes precedence over an error, and an error hides all route content,
            // buttons and stops included.
            state.loading -> CircularProgressIndicator()
            state.error != null -> Text(state.error, color = MaterialTheme.colorScheme.error)
            else -> {
                Text("Estado: " + statusLabel(state.routeStatus))
                // stops.size counts every stop in the list, whatever its outcome, while the
                // delivered figure comes from the state.
                Text("Entregadas ${state.deliveredCount()} de ${stops.size}")
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Start is hidden while the route is in_progress and shown for every other
                    // status, null included; it is disabled while starting so it cannot fire
                    // twice.
                    if (state.routeStatus != "in_progress") {
                        Button(onClick = viewModel::startRoute, enabled = !state.starting) {
                            Text(if (state.starting) "Iniciando…" else "Iniciar ruta")
                        }
                    }
                    // Disabled while locating, and the label reads the same flag so the driver
                    // sees the lookup is still running.
                    OutlinedButton(onClick = viewModel::sortByDistance, enabled = !state.locating) {
                        Text(if (state.locating) "Ubicando…" else "Ordenar por cercanía")
                    }
                }
                state.notice?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                LazyColumn {
                    // Rows are keyed by stop id so they keep their identity when sorting reorders
                    // the list; LazyColumn requires those ids to be unique.
                    items(stops, key = { it.id }) { stop -> StopItem(stop) { onOpenStop(stop.id) } }
                }
            }
        }
    }
}

/**
 * Known statuses get Spanish labels; any other status is shown as it arrives, and null shows a
 * dash.
 */
private fun statusLabel(status: String?) = when (status) {
    "pending" -> "Pendiente"
    "in_progress" -> "En curso"
    "done" -> "Completada"
    else -> status ?: "—"
}
