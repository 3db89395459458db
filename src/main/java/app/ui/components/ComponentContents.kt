/*
 * Compose bodies run by hand with a Composer. ButtonContent draws a button label that is a small
 * spinner tinted with the current content color while loading and the text otherwise.
 * InfoTextContent is a padded secondary-colored text, and compose calls a composable lambda
 * directly.
 */
@file:JvmName("ComponentContents")

package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppColors

/** The label of ActionButton and TextActionButton: a small spinner while loading, else the text. */
class ButtonContent(private val text: String, private val loading: Boolean) :
    kotlin.jvm.internal.Lambda<Unit>(3), (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // When changed masked with 0x51 equals 16 and the composer is skipping, the previous label
        // is kept and nothing is redrawn.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        compose(composer) {
            if (loading) {
                CircularProgressIndicator(Modifier.size(22.dp), color = LocalContentColor.current, strokeWidth = 2.dp)
            } else {
                Text(text, style = MaterialTheme.typography.labelLarge)
            }
        }
    }
}

/** The body of InfoText's card. */
fun InfoTextContent(text: String): @Composable () -> Unit = {
    Text(text, Modifier.padding(18.dp), color = Color(AppColors.textSecondary.toULong()), style = MaterialTheme.typography.bodyMedium)
}

/**
 * Casts the composable lambda to a function of a Composer and an Int and always passes 1 as that
 * Int.
 */
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit).invoke(composer, 1)
