/*
 * Stores a coroutine context as a left-leaning linked list. Each node holds one element, and the
 * innermost left is a non-chain context. Lookup, removal and equality walk left from the newest
 * element, while fold visits the oldest first.
 */
package coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * [CoroutineContext] made of an [element] added on top of a [left] context.
 *
 *  * [equals] and [hashCode] are based on all elements in the chain;
 *  * [toString] lists all elements.
 */
public class ContextChain(
    public val element: CoroutineContext.Element,
    public val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * Folds the left part first, so elements are applied oldest to newest.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun plus(context: CoroutineContext): CoroutineContext = if (context === EmptyCoroutineContext) this else
        context.fold(this, ContextOps.plusOp)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        // Walks left node by node, and the non-chain context at the end answers the last lookup.
        var cc: ContextChain = this
        while (true) {
            cc.element[key]?.let { return it }
            val next = cc.left
            if (next is ContextChain) cc = next else return next[key]
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextChain) return false

        // Both chains must hold the same number of elements
        var otherSize = 2
        var otherNode: ContextChain = other
        while (true) {
            otherNode = otherNode.left as? ContextChain ?: break
            otherSize++
        }
        var thisSize = 2
        var thisNode: ContextChain = this
        while (true) {
            thisNode = thisNode.left as? ContextChain ?: break
            thisSize++
        }
        if (otherSize != thisSize) return false

        // Every element of this chain must be found in the other one
        var thisElement: ContextChain = this
        while (true) {
            // With equal sizes, finding every element by key in the other chain shows that both
            // hold the same elements.
            if (other[thisElement.element.key] != thisElement.element) return false
            val prev = thisElement.left
            if (prev !is ContextChain) {
                // Treats the terminal left as a single element. minusKey keeps this true by
                // collapsing to the bare element instead of wrapping an empty context.
                val last = prev as CoroutineContext.Element
                return other[last.key] == last
            }
            thisElement = prev
        }
    }

    override fun hashCode(): Int = element.hashCode() + left.hashCode()

    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"

    public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        val thisElement = element[key]
        // The key is in this node, so dropping it leaves just the left context.
        if (thisElement != null) return left
        val newLeft = left.minusKey(key)
        return when {
            // If left is unchanged, the key was absent and this same instance is returned.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> ContextChain(element, newLeft)
        }
    }
}
