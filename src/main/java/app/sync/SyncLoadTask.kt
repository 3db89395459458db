/*
 * Wraps SyncLoadWork in coroutineScope, so this call returns only after any children started in
 * that scope complete.
 */
package app.sync

import androidx.compose.ui.input.pointer.PointerInputScope
import app.store.SyncStore
import kotlinx.coroutines.coroutineScope

suspend fun SyncLoadTask(scope: PointerInputScope, repository: SyncRepository, store: SyncStore) {
    coroutineScope {
        SyncLoadWork(scope, repository, store)
    }
}
