package app.ui.components

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.stop.StopUiState
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import lat.elsistema.driver.ui.stop.StopViewModel
import theme.AppColors

/** The stop screen's `LaunchedEffect(stopId)` body: loads the stop. */
class StopLoadEffect(private val model: StopViewModel, private val stopId: Int) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * load is called directly and the continuation is not used, so the effect finishes as soon as
     * load returns.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        model.load(stopId)
        return Unit
    }
}

/** The stop screen's `LaunchedEffect(saved)` body: once the delivery is registered, calls [onDone]. */
class StopSavedEffect(private val onDone: () -> Unit, private val state: State<*>) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // The state must hold a StopUiState or the cast throws, and onDone runs only while saved
        // is true.
        if ((state.value as StopUiState).saved) onDone()
        return Unit
    }
}

/** The evidence photo click: a new file under the cache's `captures/` for this stop, handed to the camera. */
class StopPhotoClick(private val takePicture: (File) -> Unit, private val context: Context, private val stopId: Int) : () -> Unit {
    override fun invoke() {
        val dir = File(context.cacheDir, "captures")
        // mkdirs returns false when the directory already exists; the result is ignored, so later
        // shots reuse the directory.
        dir.mkdirs()
        // The millisecond suffix keeps shots of the same stop apart. For example, stop 7 gives
        // stop_7_, then the current millis and .jpg.
        takePicture(File(dir, "stop_${stopId}_${System.currentTimeMillis()}.jpg"))
    }
}

/** The taken photo, when the camera wrote one. */
private fun photoFile(photoPath: State<*>, photoTaken: State<*>): File? {
    // A stored path is sent only when photoTaken is exactly true, so a null or false value sends
    // no photo.
    val path = photoPath.value as String?
    return if (path != null && photoTaken.value == true) File(path) else null
}

/** "Marcar como entregado": registers the stop as delivered with the receiver, the notes and the photo. */
class DeliveredClick(
    private val model: StopViewModel, private val stopId: Int, private val cameraState: CameraState,
    private val comment: State<*>, private val recipient: State<*>, private val photoPath: State<*>, private val photoTaken: State<*>,
) : () -> Unit {
    override fun invoke() {
        // Argument order: the receiver is given and the failure reason is null. The casts require
        // non-null strings in both states.
        model.submit(stopId, "delivered", comment.value as String, recipient.value as String, null, photoFile(photoPath, photoTaken))
    }
}

/** "No se pudo entregar": registers the stop as failed, the notes being the reason. */
class NotDeliveredClick(
    private val model: StopViewModel, private val stopId: Int, private val comment: State<*>,
    private val photoPath: State<*>, private val photoTaken: State<*>,
) : () -> Unit {
    override fun invoke() {
        val reason = comment.value as String
        // The same text goes as both the notes and the reason, and the receiver is null.
        model.submit(stopId, "failed", reason, null, reason, photoFile(photoPath, photoTaken))
    }
}

/** The stop screen's saved inputs: receiver and notes (empty), photo path (none) and whether a photo was taken. */
object StopInputs {
    /**
     * Each member is a factory, so every call creates a fresh MutableState with these starting
     * values.
     */
    @JvmField val recipient: () -> MutableState<String> = { mutableStateOf("") }
    @JvmField val comment: () -> MutableState<String> = { mutableStateOf("") }
    @JvmField val photoPath: () -> MutableState<String?> = { mutableStateOf(null) }
    @JvmField val photoTaken: () -> MutableState<Boolean> = { mutableStateOf(false) }
}

/** The stop screen's camera holder, remembered for the screen; its card tells the driver what the photo is for. */
class CameraState

/** The evidence card's content. */
class CameraCard(private val state: CameraState) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(Modifier.padding(18.dp)) {
                Text("Evidencia", color = Color(AppColors.onSurface.toULong()), style = MaterialTheme.typography.titleMedium)
                Text(
                    "Toma una foto de la entrega; se envía junto con el registro.",
                    color = Color(AppColors.onSurfaceVariant.toULong()), style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/** The stop screen's constant slots: the back arrow and the other outcome's label. */
object StopScreenLambdas {
    @JvmField val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Volver") }
    @JvmField val notDeliveredLabel: @Composable RowScope.() -> Unit = {
        Text("No se pudo entregar", color = Color(AppColors.error.toULong()))
    }
}
