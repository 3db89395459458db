@file:JvmName("LoginContent")

package app.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.login.LoginLambdas
import app.login.PasswordVisibilityToggle
import app.login.LoginSuccessEffect
import app.login.LoginUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import lat.elsistema.driver.ui.auth.LoginViewModel

/** The login screen: user and password, the error, the login button; calls onSuccess once logged in. */
@Suppress("UNCHECKED_CAST")
@Composable
fun loginContent(viewModel: LoginViewModel, onSuccess: () -> Unit) {
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    val passwordVisible = rememberSaveable { mutableStateOf(false) }

    // The login view model belongs to the activity and outlives a logout: its success is spent when
    // handed on, so coming back to login after a logout shows the form instead of leaving at once.
    val onLoggedIn = {
        viewModel.mutableState.update { LoginUiState.copy(it, null, null, false, null, false, 15) }
        onSuccess()
    }
    LaunchedEffect(state.success, LoginSuccessEffect(onLoggedIn, uiState, null) as suspend CoroutineScope.() -> Unit)

    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, alignment = androidx.compose.ui.Alignment.CenterVertically),
    ) {
        Text("Iniciar sesión", style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(
            value = state.username,
            onValueChange = viewModel::onUsernameChange,
            modifier = Modifier.fillMaxWidth(),
            label = LoginLambdas.usernameLambda as @Composable () -> Unit,
            singleLine = true,
        )
        OutlinedTextField(
            value = state.password,
            onValueChange = viewModel::onPasswordChange,
            modifier = Modifier.fillMaxWidth(),
            label = LoginLambdas.passwordLambda as @Composable () -> Unit,
            trailingIcon = PasswordVisibilityToggle(passwordVisible, 1) as @Composable () -> Unit,
            visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true,
        )
        state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(onClick = viewModel::login, enabled = !state.loading, modifier = Modifier.fillMaxWidth()) {
            if (state.loading) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) else Text("Ingresar")
        }
    }
}
