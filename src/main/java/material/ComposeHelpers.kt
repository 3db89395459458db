package material

import androidx.compose.runtime.Composer

/** Helpers of the lowered layouts, each the few statements that the layouts repeat. */
object ComposeHelpers {
    /** The compositeKeyHash step of `Updater.set`. */
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, key: Int, setter: Function2<*, Int, Unit>) {
        // Keeps the order of Updater.set: the hash is remembered first, then the setter is applied
        // to the current node.
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(key, setter as Function2<Any?, Int, Unit>)
    }

    /** Four group ends in order: true ends a node, false a replaceable group. */
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        // Groups close in argument order, so first must describe the innermost open group.
        for (node in booleanArrayOf(first, second, third, fourth)) {
            if (node) composer.endNode() else composer.endReplaceableGroup()
        }
    }

    /** Invokes a layout's content, then ends its replaceable group and its node. */
    @JvmStatic
    fun renderAndEnd(flags: Int, content: Function2<Composer, Int, Unit>, composer: Composer, first: Boolean, second: Boolean) {
        // The content must run before either group closes. first closes the inner group, second
        // the outer one.
        content.invoke(composer, flags)
        if (first) composer.endNode() else composer.endReplaceableGroup()
        if (second) composer.endNode() else composer.endReplaceableGroup()
    }
}
