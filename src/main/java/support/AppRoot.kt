@file:JvmName("AppRoot")

package support

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.permission.PermissionEffects
import lat.elsistema.driver.ui.auth.LoginViewModel

/** The app's root: the login view model and the nav graph (login, home, route, stop, fuel). */
@Suppress("UNCHECKED_CAST")
@Composable
fun composeContent() {
    val navController = rememberNavController()
    // viewModel() scopes the view model to the enclosing ViewModelStoreOwner, so it survives
    // recomposition and is the instance handed to the graph builder.
    val loginViewModel: LoginViewModel = viewModel()
    // startDestination must be a route that the builder declares.
    NavHost(
        navController,
        startDestination = "login",
        builder = PermissionEffects(loginViewModel, 6, navController) as NavGraphBuilder.() -> Unit,
    )
}
