/*
 * Builds the fuel-load screen from state that the FuelViewModel publishes as a flow, collected
 * here so each new state recomposes the screen. The odometer photo path and its flag live in
 * saveable states owned by this screen, while the vehicle choice, the form fields, the scan and
 * the save go through the view model. Camera results reach the screen through two capture
 * launchers: the odometer one updates the photo states and the receipt one hands the file to
 * viewModel.scan. vehicleItem draws each vehicle row by driving the Composer directly, with its
 * own restart group.
 */
@file:JvmName("CommonFunctions")
@file:JvmMultifileClass

package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.viewModel
import app.function.UnaryFunction
import app.fuel.CaptureFunctionReference
import app.fuel.CaptureResultHandler
import app.fuel.TitleTextContent
import app.fuel.ComposeSingletons
import app.fuel.PhotoStateFactory
import app.fuel.FuelSavedEffect
import app.fuel.ui.FuelActions
import app.route.work.VehicleContent
import app.scan.ui.ScanReceiptLambda
import app.ui.components.ComposeComponents
import app.ui.components.rememberCameraCapture
import app.ui.fuel.FuelScreenLambda
import java.io.File
import kotlinx.coroutines.CoroutineScope
import lat.elsistema.driver.core.data.remote.dto.VehicleDto
import lat.elsistema.driver.ui.fuel.FuelViewModel
import theme.AppColors

/**
 * The fuel screen: the driver's vehicles, the odometer photo, the receipt scan and the form; "Guardar"
 * validates and saves the load, then the screen shows the saved total and goes back.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FuelScreen(
    onBack: () -> Unit,
    viewModel: FuelViewModel = viewModel(
        factory = (LocalContext.current as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory,
    ),
) {
    // Read once per composition and handed to the odometer capture and the receipt card, which run
    // outside composition.
    val context = LocalContext.current
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    // rememberSaveable keeps the photo path and the has-photo flag through activity recreation, so
    // a photo taken before a rotation is still counted when the user saves.
    val photoPath = rememberSaveable { PhotoStateFactory.PHOTO_PATH.invoke() as MutableState<String?> }
    val hasPhoto = rememberSaveable { PhotoStateFactory.HAS_PHOTO.invoke() as MutableState<Boolean> }
    // Keyed on both photo states, so rememberCameraCapture gets the same handler object on every
    // recomposition while those states are unchanged.
    val onOdometerPhoto = remember(photoPath, hasPhoto) { CaptureResultHandler(photoPath, hasPhoto, 0) }
    val takeOdometer = rememberCameraCapture(onOdometerPhoto as (File?) -> Unit)
    // A null file is ignored, so scan only ever receives a real file.
    val takeReceipt = rememberCameraCapture { file -> if (file != null) viewModel.scan(file) }
    val captureOdometer = CaptureFunctionReference(UnaryFunction { takeOdometer(it as File) }, context, 1)
    val scanReceipt = UnaryFunction { takeReceipt(it as File) }

    // The effect restarts each time state.done changes. It receives the uiState holder rather than
    // the current state, so it can read values newer than those captured in this composition.
    LaunchedEffect(state.done, FuelSavedEffect(onBack, uiState, null) as suspend CoroutineScope.() -> Unit)

    // Padding comes after verticalScroll, so it sits inside the scrolled content and the bottom 32
    // dp scrolls into view with the last button.
    Column(
        Modifier.fillMaxSize().background(Color(AppColors.background.toULong())).verticalScroll(rememberScrollState())
            .padding(start = 20.dp, top = 56.dp, end = 20.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack, content = ComposeSingletons.backArrowIcon as @Composable () -> Unit)
            (TitleTextContent(1, "Cargar combustible") as @Composable () -> Unit)()
        }
        (TitleTextContent(0, "Vehículo") as @Composable () -> Unit)()
        // Only a notice: the loop below still draws whatever vehicles the state already holds.
        if (state.loadingVehicles) Text("Cargando vehículos…", color = Color(AppColors.textMuted.toULong()))
        // key(vehicle.id) ties each row's composition to its id, so reordering or removing
        // vehicles does not move a row's state onto another vehicle. With selectedVehicleId null,
        // no row is marked.
        for (vehicle in state.vehicles as List<VehicleDto>) {
            key(vehicle.id) {
                // vehicleItem is a plain function that takes the Composer explicitly, so the
                // current composer and a changed mask of 0 are passed by hand.
                vehicleItem(vehicle, vehicle.id == state.selectedVehicleId, { viewModel.selectVehicle(vehicle.id) }, currentComposer, 0)
            }
        }
        // The label switches to the check-marked text as soon as hasPhoto turns true.
        ComposeComponents.TextActionButton(
            if (hasPhoto.value) "Foto del odómetro \u2713" else "Tomar foto del odómetro",
            captureOdometer, Modifier.fillMaxWidth(), true, currentComposer, 0, 0,
        )
        // rememberComposableLambda keeps one lambda instance per key across recompositions. The
        // receipt card gets the live uiState holder along with the scan and context.
        ComposeComponents.CardContainer(
            Modifier.fillMaxWidth(), null,
            rememberComposableLambda(-1201740322, true, ScanReceiptLambda(uiState, scanReceipt, context, 2)),
            currentComposer, 6, 2,
        )
        ComposeComponents.CardContainer(
            Modifier.fillMaxWidth(), null,
            rememberComposableLambda(1544338517, true, FuelScreenLambda(viewModel, 13, uiState)),
            currentComposer, 6, 2,
        )
        // Shown only while the state carries an error.
        state.error?.let { Text(it, color = Color(AppColors.error.toULong()), style = MaterialTheme.typography.bodyMedium) }
        state.savedTotal?.let {
            // String.format uses the default locale: a total of 123.456 shows as "Q 123.46", or as
            // "Q 123,46" where the comma is the decimal separator.
            Text("Carga registrada: Q ${String.format("%.2f", it)}", color = Color(AppColors.activeColor.toULong()))
        }
        // Remembered on the view model and both photo states, so the button's action sees the
        // current photo path. Passing submitting lets the button reflect a save in progress.
        ComposeComponents.ActionButton(
            "Guardar", remember(viewModel, photoPath, hasPhoto) { FuelActions(viewModel, photoPath, hasPhoto, 4) },
            Modifier.fillMaxWidth(), true, state.submitting, currentComposer, 0, 0,
        )
    }
}

/** One of the driver's vehicles on the fuel screen, marked when chosen; tapping it chooses it. */
fun vehicleItem(vehicle: VehicleDto, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    // The restart group lets Compose re-run this row on its own when what it reads changes.
    val restart = composer.startRestartGroup(-1140718493)
    val item: @Composable () -> Unit = {
        Row(
            Modifier.fillMaxWidth().selectable(selected = selected, onClick = onClick).padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // onClick is null so the row's selectable modifier is the single touch target for both
            // the row and the radio button.
            RadioButton(selected = selected, onClick = null)
            // The name is appended only when it is non-null: plate "ABC-1" with name "Truck" shows
            // "ABC-1 · Truck", and with no name just "ABC-1".
            Text(vehicle.plate + (vehicle.name?.let { " · $it" } ?: ""), color = Color(AppColors.textPrimary.toULong()))
        }
    }
    (item as (Composer, Int) -> Unit).invoke(restart, 1)
    // endRestartGroup returns null when nothing in the group needs restarting. Otherwise
    // VehicleContent, built from the same arguments, becomes the lambda that redraws this row.
    restart.endRestartGroup()?.updateScope(VehicleContent(vehicle, selected, onClick, changed) as (Composer, Int) -> Unit)
}
