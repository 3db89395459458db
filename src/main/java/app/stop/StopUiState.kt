package app.stop

import lat.elsistema.driver.core.data.remote.dto.StopDto

/** Estado de la pantalla de una parada: carga, guardado, error, la parada y si ya se guardó. */
data class StopUiState(
    val loading: Boolean,
    val saving: Boolean,
    val error: String?,
    val stop: StopDto?,
    val saved: Boolean,
)
