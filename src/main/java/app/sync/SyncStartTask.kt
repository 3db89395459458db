/*
 * Repeats ItemObserverTask for every gesture, so each press and release in this scope reaches
 * repository.
 */
package app.sync

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun SyncStartTask(scope: PointerInputScope, repository: SyncRepository) {
    scope.awaitEachGesture {
        ItemObserverTask(repository)
    }
}
