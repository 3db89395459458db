/*
 * Tests the home screen inside MainActivity through the app UI helper. Most tests log in, wait for
 * the day's first visit and then act, and the helper is always closed afterwards. One test
 * composes HomeScreen alone with a view model whose summary load failed. Another walks through
 * tracking: the location permission request, the tracking service, and the pending count while the
 * backend is down.
 */
package app.home.ui

import android.Manifest
import androidx.lifecycle.Lifecycle
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import device.DeviceLocation
import device.ShadowLocationServices
import lat.elsistema.driver.core.location.TrackingService
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.remote.ApiClient
import app.ui.components.ComposeComponents
import kotlinx.coroutines.runBlocking
import androidx.test.core.app.ActivityScenario
import lat.elsistema.driver.AppUi
import lat.elsistema.driver.MainActivity
import lat.elsistema.driver.ui.home.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.Backend
import testsupport.appComponent
import testsupport.awaitMain
import testsupport.loginAs
import testsupport.viewModel

/** Carlos's day on the home screen, reached by logging in through MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLocationServices::class], qualifiers = "w400dp-h2000dp")
class HomeScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Runs ui.close even when the login, the wait or the test body throws.
     */
    private fun home(test: (AppUi) -> Unit) {
        val ui = AppUi(compose)
        try {
            ui.login()
            ui.waitFor("Visita Super 24")
            test(ui)
        } finally {
            ui.close()
        }
    }

    @Test fun showsTheDriversDay() = home {
        // The expected kilometre text comes from the same summary the screen loads, formatted to
        // one decimal.
        val summary = runBlocking { (appComponent().driverRepositoryProvider.get() as ApiClient).loadSummary() }.getOrThrow()
        listOf(
            "Carlos Pérez", "P-123ABC", String.format("%.1f", summary.kmToday), "Detenido", "Iniciar recorrido", "Por subir", "0",
            "Ruta Zona 1", "4 paradas", "Ruta Zona 10", "3 paradas", "In_progress", "Visita Farmacia Galeno", "09:00",
        ).forEach { compose.onNodeWithText(it).assertExists() }
    }

    @Test fun routeAndFuelOpenTheirScreens() = home { ui ->
        compose.onNodeWithText("Ruta Zona 10").performClick()
        // A stop name from the route's screen shows that the route opened.
        ui.waitFor("Café Oakland")
        ui.back()
        ui.waitFor("Visita Super 24")
        compose.onNodeWithText("Cargar combustible").performClick()
        ui.waitFor("Escanear recibo")
    }

    @Test fun logoutEmptiesTheSessionAndReturnsToLogin() = home { ui ->
        compose.onNodeWithContentDescription("Salir").performClick()
        ui.waitFor("Ingresar")
        // The stored token may be cleared after the login screen appears, so the check waits until
        // it is gone.
        awaitMain { authPrefs().getString("access_token", null) == null }
        assertNull(authPrefs().getString("driver_name", null))
    }

    @Test fun failedSummaryLoadShowsItsError() {
        val backend = Backend()
        // Logs in first, then stops the backend so the view model's summary load fails.
        loginAs()
        backend.stop()
        val model = viewModel(HomeViewModel::class.java)
        awaitMain { model.uiState.value.error != null }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { it.setContent { ComposeComponents.HomeScreen({ _: Any? -> }, {}, {}, model, currentComposer, 0, 0) } }
            compose.onNodeWithText(model.uiState.value.error!!).assertExists()
            // With an error shown, the empty-routes message must not appear, and no routes are
            // held.
            compose.onNodeWithText("No tienes rutas asignadas para hoy.").assertDoesNotExist()
            assertEquals(0, model.uiState.value.routes.size)
        }
    }

    @Test fun trackingAsksForThePermissionThenRunsMovesAndStops() {
        // WorkManager is set up with the app's worker factory and a synchronous executor before
        // the activity starts.
        WorkManagerTestInitHelper.initializeTestWorkManager(testsupport.app(),
            Configuration.Builder().setWorkerFactory(testsupport.app().workerFactory).setExecutor(SynchronousExecutor()).build())
        home { ui ->
            compose.onNodeWithText("Iniciar recorrido").performClick()
            // Without the permission, the tap only requests fine location and starts no service.
            ui.scenario.onActivity { assertTrue(shadowOf(it).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) }
            assertNull(shadowOf(testsupport.app()).peekNextStartedService())

            shadowOf(testsupport.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
            // Moves the activity through STARTED to RESUMED after granting, so the next tap
            // happens with the permission in place.
            ui.scenario.moveToState(Lifecycle.State.STARTED)
            ui.scenario.moveToState(Lifecycle.State.RESUMED)
            compose.onNodeWithText("Iniciar recorrido").performClick()
            val start = shadowOf(testsupport.app()).nextStartedService
            assertEquals(TrackingService.ACTION_START, start.action)
            val service = Robolectric.buildService(TrackingService::class.java, start).create().startCommand(0, 1)
            ui.waitFor("En recorrido")

            // With the backend down, both fixes stay queued, so the pending count reads 2.
            ui.backend.stop()
            val t0 = 1_700_000_000_000L
            DeviceLocation.push(DeviceLocation.fix(14.6000, -90.51, 5f, t0))
            DeviceLocation.push(DeviceLocation.fix(14.6050, -90.51, 5f, t0 + 45_000))
            ui.waitFor("2")
            // The fixes are 0.005° of latitude apart, about 555 m, so the distance no longer reads
            // 0.0 km.
            compose.onNodeWithText("0.0 km").assertDoesNotExist()

            compose.onNodeWithText("Detener recorrido").performClick()
            // The stop intent is delivered to the same service as start 2.
            service.withIntent(shadowOf(testsupport.app()).nextStartedService).startCommand(0, 2)
            ui.waitFor("Detenido")
        }
    }

    /**
     * The preferences of SessionStorage, where the session keys are stored.
     */
    private fun authPrefs() = (appComponent().preferencesStoreProvider.get() as app.session.SessionStorage).prefs()
}
