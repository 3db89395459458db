@file:JvmName("CameraCapture")

package app.ui.components

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import java.io.File

/**
 * The camera behind a take-picture launcher: the returned function takes the file the photo goes to
 * (under the cache's `captures/`, shared through the app's FileProvider) and starts the camera;
 * [onResult] gets that file once the camera has written it, or null when no photo was taken.
 */
@Composable
fun rememberCameraCapture(onResult: (File?) -> Unit): (File) -> Unit {
    val context = LocalContext.current
    // Holds the target file across the launch, because the contract's result is only a success
    // flag.
    val pending = remember { mutableStateOf<File?>(null) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        onResult(if (taken) pending.value else null)
    }
    // Keyed on the launcher, so recompositions return the same function instance.
    return remember(launcher) {
        { file: File ->
            pending.value = file
            // The authority must equal the one the FileProvider declares, and a file outside its
            // configured paths makes getUriForFile throw IllegalArgumentException.
            launcher.launch(FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file))
        }
    }
}
