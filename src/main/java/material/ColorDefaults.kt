/*
 * Builds material3 button and outlined text field colour sets from Long colour values by running
 * the composable defaults functions with an explicit Composer. Each Long becomes a Color by
 * reusing its bits as the packed ULong value. call invokes the composable lambda with the caller's
 * Composer and a changed value of 0, and returns whatever the lambda produces.
 */
package material

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** The material3 colour defaults whose colour parameters are mangled for Java. */
object ColorDefaults {
    @JvmStatic
    fun buttonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Composer): ButtonColors =
        call(composer) {
            ButtonDefaults.buttonColors(color(containerColor), color(contentColor), color(disabledContainerColor), color(disabledContentColor))
        }

    @JvmStatic
    fun outlinedButtonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Composer): ButtonColors =
        call(composer) {
            ButtonDefaults.outlinedButtonColors(color(containerColor), color(contentColor), color(disabledContainerColor), color(disabledContentColor))
        }

    /**
     * `OutlinedTextFieldDefaults.colors(...)` with the colours the caller passes; `defaults` is the real
     * call's first defaults mask (bit = index in `colors`), a defaulted colour is passed as Unspecified (= keep the default).
     */
    @JvmStatic
    fun outlinedTextFieldColors(
        focusedTextColor: Long, unfocusedTextColor: Long, focusedContainerColor: Long, unfocusedContainerColor: Long,
        cursorColor: Long, focusedBorderColor: Long, unfocusedBorderColor: Long, focusedLabelColor: Long,
        unfocusedLabelColor: Long, composer: Composer, defaults: Int,
    ): TextFieldColors {
        // Bit numbers follow each colour's position in the full colors parameter list, not its
        // position here, so they skip values. For example, defaults = 1 shl 8 makes cursorColor
        // Unspecified while every other colour is converted from its Long.
        fun pick(value: Long, bit: Int) = if (defaults and (1 shl bit) != 0) Color.Unspecified else color(value)
        return call(composer) {
            OutlinedTextFieldDefaults.colors(
                focusedTextColor = pick(focusedTextColor, 0), unfocusedTextColor = pick(unfocusedTextColor, 1),
                focusedContainerColor = pick(focusedContainerColor, 4), unfocusedContainerColor = pick(unfocusedContainerColor, 5),
                cursorColor = pick(cursorColor, 8), focusedBorderColor = pick(focusedBorderColor, 11),
                unfocusedBorderColor = pick(unfocusedBorderColor, 12), focusedLabelColor = pick(focusedLabelColor, 19),
                unfocusedLabelColor = pick(unfocusedLabelColor, 20),
            )
        }
    }

    private fun color(value: Long) = Color(value.toULong())

    /**
     * The result type is generic, so the same cast-and-invoke serves both ButtonColors and
     * TextFieldColors.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> call(composer: Composer, content: @Composable () -> T): T = (content as (Composer, Int) -> T).invoke(composer, 0)
}
