/*
 * Forwards each drag in this pointer scope to service: the start position, every pointer change
 * with its offset, and the end; a cancelled drag is not forwarded.
 */
package app.file

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun FlowCollectTask(scope: PointerInputScope, service: ApiClient) {
    scope.detectDragGestures(
        onDragStart = { service.onDragStart(it) },
        onDragEnd = { service.onDragEnd() },
        onDrag = { change, dragAmount -> service.onDrag(change, dragAmount) },
    )
}
