/*
 * Tests the view models directly, built through the app's Hilt components by viewModel, each
 * against a fresh in-memory server. Each test starts an action, and awaitMain idles the main
 * looper until a state flag shows the work has finished. The test then checks both the UI state
 * and what the server kept. Most tests log in first with loginAs so requests carry a session; the
 * login tests log in through the view model instead. DeviceLocation is reset after each test
 * because the sort test pushes a fix.
 */
package lat.elsistema.driver.ui

import android.Manifest
import device.DeviceLocation
import device.ShadowLocationServices
import java.io.File
import lat.elsistema.driver.ui.auth.LoginViewModel
import lat.elsistema.driver.ui.fuel.FuelViewModel
import lat.elsistema.driver.ui.home.HomeViewModel
import lat.elsistema.driver.ui.route.RouteViewModel
import lat.elsistema.driver.ui.stop.StopViewModel
import app.fuel.saveFuelLoad
import kotlinx.coroutines.runBlocking
import lat.elsistema.driver.core.data.remote.dto.RouteSummaryDto
import lat.elsistema.driver.core.location.TrackingService
import lat.elsistema.driver.core.data.remote.dto.StopDto
import lat.elsistema.driver.core.data.remote.dto.VehicleDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.Backend
import testsupport.app
import testsupport.authRepository
import testsupport.awaitMain
import testsupport.loginAs
import testsupport.viewModel

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLocationServices::class])
class ViewModelsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server on a new port
     * with the seed reloaded, and base_url is rewritten to point at it.
     */
    private val backend = Backend()

    @After fun stop() {
        backend.stop()
        DeviceLocation.reset()
    }

    /**
     * Writes a small file to the app's cache so it can be passed where a photo or receipt file is
     * expected.
     */
    private fun file(name: String, text: String) = File(app().cacheDir, name).apply { writeText(text) }

    @Test fun loginWithBlankFieldsAsksForThemAndSendsNothing() {
        val vm = viewModel(LoginViewModel::class.java)
        vm.onUsernameChange("carlos")
        // Only the username was set, so the password is still blank.
        vm.login()
        assertEquals("Ingresa tu usuario y contraseña.", vm.uiState.value.error)
        assertFalse(vm.uiState.value.loading)
        // Empty preferences show that no session was stored.
        assertTrue(authRepository().storage.prefs().all.isEmpty())
    }

    @Test fun loginShowsTheServersMessageThenSucceeds() {
        val vm = viewModel(LoginViewModel::class.java)
        vm.onUsernameChange("carlos")
        vm.onPasswordChange("9999")
        vm.login()
        // The test waits for loading to end rather than for success, because this attempt is
        // expected to fail.
        awaitMain { !vm.uiState.value.loading }
        assertEquals("Usuario o contraseña incorrectos.", vm.uiState.value.error)
        vm.onPasswordChange("1234")
        vm.login()
        // The second attempt on the same view model must also clear the earlier error.
        awaitMain { vm.uiState.value.success }
        assertNull(vm.uiState.value.error)
    }

    @Test fun homeLoadsTheSummaryTogglesTrackingAndLogoutEmptiesTheSession() {
        loginAs()
        val vm = viewModel(HomeViewModel::class.java)
        awaitMain { !vm.uiState.value.loading }
        val state = vm.uiState.value
        assertEquals("Carlos Pérez", state.driverName)
        assertEquals("P-123ABC", state.plate)
        assertEquals(listOf(10, 11), state.routes.map { (it as RouteSummaryDto).id })
        assertEquals(2, state.visits.size)
        vm.startTracking()
        // nextStartedService takes the oldest recorded service intent, which here is the start
        // request.
        val start = shadowOf(app()).nextStartedService
        assertEquals(TrackingService.ACTION_START, start.action)
        // The default of 0 makes a missing extra fail the check; 15 is the interval expected from
        // the driver summary.
        assertEquals(15, start.getIntExtra(TrackingService.EXTRA_INTERVAL_SECONDS, 0))
        vm.stopTracking()
        assertEquals(TrackingService.ACTION_STOP, shadowOf(app()).nextStartedService.action)
        vm.logout()
        // Logout finishes asynchronously, so the test waits until the stored session is gone.
        awaitMain { authRepository().storage.prefs().all.isEmpty() }
    }

    @Test fun routeLoadsInSequenceStartsAndSortsByDistance() {
        loginAs()
        val vm = viewModel(RouteViewModel::class.java)
        vm.load(10)
        awaitMain { !vm.uiState.value.loading }
        // Stops are expected in their sequence, 101 to 104.
        assertEquals(listOf(101, 102, 103, 104), ids(vm.uiState.value.stops))
        vm.startRoute()
        awaitMain { !vm.uiState.value.starting }
        // The server sets the route to in_progress on start, and the view model is expected to
        // take that status.
        assertEquals("in_progress", vm.uiState.value.routeStatus)

        // No permission has been granted yet in this test, so this first sort is expected only to
        // set the notice.
        vm.sortByDistance()
        awaitMain { !vm.uiState.value.locating }
        assertEquals("Activa la ubicación para ordenar por cercanía.", vm.uiState.value.notice)

        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The fix is pushed after the permission grant, so the second sort can use it.
        DeviceLocation.push(DeviceLocation.fix(14.642, -90.515, 5f, System.currentTimeMillis()))
        vm.sortByDistance()
        awaitMain { !vm.uiState.value.locating }
        // no coordinates first, then the nearest-neighbour chain from 102, then the delivered stop
        assertEquals(listOf(104, 102, 101, 103), ids(vm.uiState.value.stops))
        assertTrue(vm.uiState.value.optimized)
    }

    @Test fun stopSubmitsTheDeliveryWithItsPhoto() {
        loginAs()
        val vm = viewModel(StopViewModel::class.java)
        // Stop 111 is not on route 10; the server looks a stop id up across all routes.
        vm.load(111)
        awaitMain { !vm.uiState.value.loading }
        assertEquals(111, vm.uiState.value.stop!!.id)
        // The photo file holds the 4 bytes of the text "jpeg".
        vm.submit(111, "delivered", "", "Juan López", null, file("stop.jpg", "jpeg"))
        awaitMain { !vm.uiState.value.saving }
        assertTrue(vm.uiState.value.saved)
        assertEquals("delivered", backend.server.checkin(111)["status"])
        assertEquals("Juan López", backend.server.checkin(111)["receiverName"])
        // The expected 4 is that file's byte count, which the server records from the photo part.
        assertEquals(4L, backend.server.photoSize(111))
    }

    @Test fun stopServerErrorLeavesItUnsaved() {
        loginAs()
        val vm = viewModel(StopViewModel::class.java)
        // No stop 999 exists, so the server answers 404 with this message, and the view model is
        // expected to show it as its error.
        vm.submit(999, "delivered", null, "Juan", null, null)
        awaitMain { !vm.uiState.value.saving }
        assertEquals("Parada no encontrada.", vm.uiState.value.error)
        assertFalse(vm.uiState.value.saved)
    }

    @Test fun fuelListsVehiclesScansAndSaves() {
        loginAs()
        val vm = viewModel(FuelViewModel::class.java)
        // Nothing is called before this wait, so the view model is expected to load vehicles when
        // it is created.
        awaitMain { !vm.uiState.value.loadingVehicles }
        assertEquals(listOf(1, 3), vm.uiState.value.vehicles.map { (it as VehicleDto).id })
        // Vehicle 1 is expected to be preselected.
        assertEquals(1, vm.uiState.value.selectedVehicleId)

        // The receipt is given as plain text, and the scan is expected to fill gallons, price and
        // station from it.
        vm.scan(file("receipt.txt", "galones: 12.5\nprecio: 31.9\nestacion: Puma Roosevelt"))
        awaitMain { !vm.uiState.value.scanning }
        assertEquals("12.5", vm.uiState.value.gallons)
        assertEquals("31.9", vm.uiState.value.pricePerGallon)
        assertEquals("Puma Roosevelt", vm.uiState.value.station)

        vm.onOdometerChange("45210")
        // Called directly under runBlocking with the parsed numbers and an odometer photo file.
        runBlocking { vm.saveFuelLoad(vm.uiState.value, 45210.0, 12.5, 31.9, file("odo.jpg", "odo")) }
        awaitMain { vm.uiState.value.done }
        val sent = backend.server.lastFuelLoad()!!
        // The server parses odometer with Integer.valueOf, so this passes only if 45210.0 arrives
        // as whole-number text.
        assertEquals(listOf(1, 45210), listOf(sent["vehicleId"], sent["odometer"]))
        // 12.5 gallons times 31.9 gives 398.75. The server stores the amount part as given, so the
        // app must send this product.
        assertEquals(398.75, sent["amount"] as Double, 0.001)
        // The server answers totalCost with that same amount, which is expected as the saved
        // total.
        assertEquals(398.75, vm.uiState.value.savedTotal!!, 0.001)
    }

    @Suppress("UNCHECKED_CAST")
    private fun ids(stops: List<*>) = (stops as List<StopDto>).map { it.id }
}
