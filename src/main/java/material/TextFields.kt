/*
 * Forwards a fully spelled-out OutlinedTextField call to material3, replacing each argument whose
 * defaults bit is set with a fixed fallback. The body runs through Texts.compose, so it is invoked
 * with the caller's Composer and a changed value of 1.
 */
package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/** Hands the material3 `OutlinedTextField(String, ...)` calls of Kotlin bodies with an explicit Composer on to material3. */
object TextFields {
    @JvmStatic
    fun OutlinedTextField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: (@Composable () -> Unit)?, placeholder: (@Composable () -> Unit)?,
        leadingIcon: (@Composable () -> Unit)?, trailingIcon: (@Composable () -> Unit)?, prefix: (@Composable () -> Unit)?,
        suffix: (@Composable () -> Unit)?, supportingText: (@Composable () -> Unit)?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?,
        colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = Texts.compose(composer) {
        // Bit n covers parameter position n, counting value as 0 and onValueChange as 1; neither
        // of those two can be defaulted. A nullable parameter whose bit is clear must not be null,
        // or its !! throws.
        fun default(bit: Int) = defaults and (1 shl bit) != 0
        // singleLine is resolved first because the maxLines fallback depends on it. A defaulted
        // maxLines becomes 1 when singleLine is true and Int.MAX_VALUE otherwise, so setting bits
        // 17 and 18 gives a multi-line field with no line cap.
        val single = if (default(17)) false else singleLine
        // LocalTextStyle.current and OutlinedTextFieldDefaults read composition locals, so they
        // are evaluated here, inside the composable body.
        OutlinedTextField(
            value, onValueChange,
            if (default(2)) Modifier else modifier!!,
            if (default(3)) true else enabled,
            if (default(4)) false else readOnly,
            if (default(5)) LocalTextStyle.current else textStyle!!,
            if (default(6)) null else label,
            if (default(7)) null else placeholder,
            if (default(8)) null else leadingIcon,
            if (default(9)) null else trailingIcon,
            if (default(10)) null else prefix,
            if (default(11)) null else suffix,
            if (default(12)) null else supportingText,
            if (default(13)) false else isError,
            if (default(14)) VisualTransformation.None else visualTransformation!!,
            if (default(15)) KeyboardOptions.Default else keyboardOptions!!,
            if (default(16)) KeyboardActions.Default else keyboardActions!!,
            single,
            if (default(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
            if (default(19)) 1 else minLines,
            if (default(20)) null else interactionSource,
            if (default(21)) OutlinedTextFieldDefaults.shape else shape!!,
            if (default(22)) OutlinedTextFieldDefaults.colors() else colors!!,
        )
    }
}
