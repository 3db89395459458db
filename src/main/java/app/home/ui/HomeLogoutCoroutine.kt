package app.home.ui

import kotlinx.coroutines.CoroutineScope
import lat.elsistema.driver.ui.home.HomeViewModel

/** Cierra la sesión y luego avisa a la pantalla. */
class HomeLogoutCoroutine(
    private val viewModel: HomeViewModel,
    private val onLoggedOut: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.authRepository.logout()
        onLoggedOut()
    }
}
