package foundation

import androidx.compose.runtime.Composer

/** R8 outlined helper of the lowered layouts (NAMES.md §3). */
object SurfaceHelper {
    /** Runs a layout's modifier materializer with the boxed SkippableUpdater, then opens the content group. */
    @JvmStatic
    fun renderContent(changed: Int, materializer: Function3<Any?, Composer, Int, Unit>, updater: Any, composer: Composer, key: Int) {
        materializer.invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }
}
