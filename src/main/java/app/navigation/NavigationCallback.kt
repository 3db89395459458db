package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/**
 * The screens' navigation callbacks: 2 opens the fuel screen, 3 goes back to login clearing the
 * back stack (logout), 4-7 go back (route, stop, stop saved, fuel).
 */
class NavigationCallback(private val navController: NavController, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Kinds 2 and 3 push a destination. Every other kind pops the back stack, even values
        // outside 4-7.
        when (kind) {
            2 -> navController.navigate("fuel")
            3 -> navController.navigate("login", NavigateAction.logoutOptions as NavOptionsBuilder.() -> Unit)
            else -> navController.popBackStack()
        }
    }
}
