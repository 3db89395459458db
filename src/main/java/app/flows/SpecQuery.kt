/*
 * Builds one channelFlow per matcher that accepts the query, merges them through ChoiceFlow's
 * combine path, drops consecutive repeats and passes results to a StateCollector.
 */
package app.flows

import app.collectors.StateCollector
import app.spec.Spec
import app.tracking.MatcherTable
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun SpecQuery(
    table: MatcherTable,
    query: Spec,
    listener: SpecListener
) {
    val matches = table.matchers.filter { it.matches(query) }
    val loaders = matches.map { matcher ->
        channelFlow<Any?> { matcher.produce(this) }
    }
    ChoiceFlow(0, loaders.toTypedArray())
        .distinctUntilChanged()
        .collect(StateCollector(listener, 2, query))
}
