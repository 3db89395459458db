package actions

import androidx.compose.runtime.MutableState

/** Click action on a Boolean state; kind 14 (the password visibility button) toggles it. */
class StateAction(private val kind: Int, private val state: MutableState<Boolean>) : () -> Unit {
    /**
     * Every call flips the current value, so two calls restore it.
     */
    override fun invoke() {
        state.value = !state.value
    }
}
