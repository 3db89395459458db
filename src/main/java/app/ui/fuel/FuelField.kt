package app.ui.fuel

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import lat.elsistema.driver.ui.fuel.FuelViewModel

/**
 * One field of the fuel form: an outlined text field with its label; [keyboardType] is the
 * KeyboardType's int value (9 decimal, 1 text). Called from the fuel form's body with its Composer.
 */
fun FuelField(label: String, value: String, onValueChange: (String) -> Unit, keyboardType: Int, composer: Composer, changed: Int) {
    // Any keyboardType other than 9 gets the text keyboard.
    val field: @Composable () -> Unit = {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(label) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = if (keyboardType == 9) KeyboardType.Decimal else KeyboardType.Text),
        )
    }
    // Invoked directly with the caller's composer and a changed value of 1, relying on composable
    // lambdas being (Composer, Int) -> Unit at runtime.
    @Suppress("UNCHECKED_CAST")
    (field as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** The fuel form's `(String) -> Unit` setters: 3 odometer, 4 gallons, 5 price per gallon, 6 station. */
class FuelFieldSetter(private val kind: Int, private val viewModel: FuelViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        // Every kind other than 3, 4 and 5 goes to the station setter, not only 6.
        when (kind) {
            3 -> viewModel.onOdometerChange(value)
            4 -> viewModel.onGallonsChange(value)
            5 -> viewModel.onPriceChange(value)
            else -> viewModel.onStationChange(value)
        }
    }
}
