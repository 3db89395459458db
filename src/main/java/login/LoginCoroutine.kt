/*
 * Runs the login request with the username and password captured in the given state, then writes
 * the outcome into the view model's state flow.
 */
package login

import app.login.LoginUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import lat.elsistema.driver.ui.auth.LoginViewModel

/** Inicia sesión con el usuario y la contraseña del formulario. */
class LoginCoroutine(
    private val viewModel: LoginViewModel,
    private val state: LoginUiState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.authRepository.login(state.username, state.password)
        result.onSuccess {
            // update re-applies its lambda until its compare-and-set succeeds, so changes made to
            // the state in the meantime are kept. The failure branch differs only in passing the
            // error message and false.
            viewModel.mutableState.update { LoginUiState.copy(it, null, null, false, null, true, 3) }
        }
        result.onFailure { error ->
            viewModel.mutableState.update { LoginUiState.copy(it, null, null, false, error.message, false, 19) }
        }
    }
}
