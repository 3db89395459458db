package material

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** `MaterialTheme.typography` for Kotlin bodies with an explicit Composer, read as `LocalTypography` (internal for Kotlin). */
object MaterialThemes {
    @JvmStatic
    fun typography(composer: Composer): Typography {
        // Reading inside a composable lambda lets the read run against the passed Composer, with
        // changed flags 0.
        val read: @Composable () -> Typography = { MaterialTheme.typography }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> Typography).invoke(composer, 0)
    }
}
