/*
 * Forwards drags to repository, including cancellation; onDrag receives only the movement offset,
 * not the pointer change.
 */
package app.sync

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun SyncTradesTask(scope: PointerInputScope, repository: SyncRepository) {
    scope.detectDragGestures(
        onDragStart = { repository.onDragStart(it) },
        onDragEnd = { repository.onDragEnd() },
        onDragCancel = { repository.onDragCancel() },
        onDrag = { _, dragAmount -> repository.onDrag(dragAmount) },
    )
}
