/*
 * Wraps SyncRetryWork in coroutineScope, returning only once children started there complete.
 */
package app.sync

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

suspend fun SyncRetryTask(scope: PointerInputScope, repository: SyncRepository) {
    coroutineScope {
        SyncRetryWork(scope, repository)
    }
}
