package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/** After a successful login: opens home and drops login from the back stack. */
class LoginRoute(private val navController: NavController, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The cast depends on openHomeOptions being mode 1. Any other mode would pop to id 0
        // instead of "login".
        navController.navigate("home", NavigateAction.openHomeOptions as NavOptionsBuilder.() -> Unit)
    }
}
