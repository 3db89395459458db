/*
 * Runs load on the IO dispatcher, then passes its result to target back on the calling coroutine's
 * context.
 */
package app.file

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FileLoadTask(target: (Any?) -> Unit, file: File) {
    val result = withContext(Dispatchers.IO) { file.load() }
    target.invoke(result )
}
