/*
 * Calls store.writeAll on every tap here; double taps, presses and long presses get no handler.
 */
package app.sync

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.store.SyncStore

suspend fun SyncWriteTask(scope: PointerInputScope, store: SyncStore) {
    scope.detectTapGestures(onTap = { store.writeAll() })
}
