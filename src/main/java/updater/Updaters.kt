package updater

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater

/**
 * `Updater.set` and `SkippableUpdater` take the Composer as a value class, so Java can't call them.
 * The node type (`ComposeUiNode`) is not visible from Kotlin; the type argument is erased.
 */
object Updaters {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> set(composer: Composer, value: T, setter: Function2<*, T, Unit>) {
        // Runs setter only when the node is first inserted or when value differs from the one
        // remembered for this slot.
        Updater<Any?>(composer).set(value, setter as Any?.(T) -> Unit)
    }

    /** The boxed `SkippableUpdater(composer)` that a layout's materializer receives. */
    @JvmStatic
    fun SkippableUpdater(composer: Composer): Any = SkippableUpdater<Any?>(composer)
}
