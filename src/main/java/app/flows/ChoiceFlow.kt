/*
 * Exposes one Flow over three kinds of payload, chosen by kind: the latest values of several flows
 * reduced through FirstNonNull, one fixed value, or a suspending emitter block. Any kind other
 * than 0 or 1 takes the block path.
 */
package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

internal class ChoiceFlow(
    private val kind: Int,
    private val payload: Any
) : Flow<Any?> {

    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(kind = PATH_SUSPEND, payload = block)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            PATH_COMBINE -> {
                @Suppress("UNCHECKED_CAST")
                val sources = payload as Array<Flow<Any?>>
                // combine emits nothing until every source has emitted once, then emits again on
                // each new value from any source.
                combine(sources.asList()) { it }.collect { values ->
                    FirstNonNull(collector, values)
                }
            }
            PATH_DIRECT -> collector.emit(payload)
            else -> {
                @Suppress("UNCHECKED_CAST")
                flow(payload as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            }
        }
    }

    companion object {
        private const val PATH_COMBINE = 0
        private const val PATH_DIRECT = 1
        private const val PATH_SUSPEND = 2
    }
}
