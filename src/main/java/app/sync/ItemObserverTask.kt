/*
 * Reports one press-and-release to the repository: markStarted on the first down, then finish once
 * that same pointer is lifted.
 */
package app.sync

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

suspend fun AwaitPointerEventScope.ItemObserverTask(repository: SyncRepository) {
    val down = awaitFirstDown()
    repository.markStarted()
    // Wait until the pointer that went down is released.
    do {
        // Other pointers' changes are ignored, so only the original pointer's release ends the
        // loop.
        val event = awaitPointerEvent(PointerEventPass.Main)
    } while (
        event.changes.any { candidate ->
            candidate.id == down.id && candidate.pressed
        }
    )
    repository.finish()
}
