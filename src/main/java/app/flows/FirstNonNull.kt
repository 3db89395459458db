package app.flows

import kotlinx.coroutines.flow.FlowCollector

// Emits the first value that differs from the marker, or the marker itself when every value equals it.
internal suspend fun FirstNonNull(
    collector: FlowCollector<Any?>,
    values: Array<Any?>
) {
    // An empty array also yields the marker, since firstOrNull returns null.
    val nullMarker = ComposeComponents.nullMarker
    collector.emit(values.firstOrNull { it != nullMarker } ?: nullMarker)
}
