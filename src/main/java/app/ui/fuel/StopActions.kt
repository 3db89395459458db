package app.ui.fuel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState

/** The stop card's "Llamar" click: opens the dialer with the stop's phone number. */
class DialAction(private val context: Context, private val phone: String) : () -> Unit {
    override fun invoke() {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
}

/** A text field's change callback: `{ state.value = it }`. */
class StateSetter(private val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
    }
}
