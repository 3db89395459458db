/*
 * Tests GPS tracking without a device. The home view model starts and stops tracking, Robolectric
 * builds the service the app asked for, and fixes are fed through the fake device location. After
 * each fix the test waits until the service's coroutines are done. It then checks the view model's
 * distance and accuracy, the fake server's point count and the repository's pending count.
 * WorkManager runs synchronously with the app's worker factory so the gps_sync work can be driven
 * by hand.
 */
package app.gps

import android.Manifest
import android.app.NotificationManager
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.lifecycle.lifecycleScope
import device.DeviceLocation
import kotlinx.coroutines.job
import device.ShadowLocationServices
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import lat.elsistema.driver.core.location.TrackingService
import lat.elsistema.driver.ui.home.HomeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import testsupport.Backend
import testsupport.app
import testsupport.appComponent
import testsupport.awaitMain
import testsupport.loginAs
import testsupport.viewModel
import java.net.URI

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLocationServices::class])
class TrackingTest {
    private lateinit var backend: Backend
    private lateinit var vm: HomeViewModel
    private lateinit var service: TrackingService
    private val repository get() = appComponent().gpsRepositoryProvider.get() as GpsRepository
    /**
     * Fixed base time in milliseconds; each fix is placed a number of seconds after it.
     */
    private val t0 = 1_700_000_000_000L

    @Before fun setUp() {
        // Both permissions are granted up front, so starting tracking is not held back by a
        // permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        WorkManagerTestInitHelper.initializeTestWorkManager(app(),
            Configuration.Builder().setWorkerFactory(app().workerFactory).setExecutor(SynchronousExecutor()).build())
    }

    @After fun stop() = backend.stop()

    /** Starts tracking from the home screen's view model and runs the service the app asked for. */
    private fun startTrip(): ServiceController<TrackingService> {
        loginAs()
        vm = viewModel(HomeViewModel::class.java)
        // Waits for the home data to finish loading before tracking starts.
        awaitMain { !vm.uiState.value.loading }
        vm.startTracking()
        // startTracking only asks for the service. The test takes that intent from the shadow and
        // runs it itself.
        val intent = shadowOf(app()).nextStartedService
        assertEquals(TrackingService.ACTION_START, intent.action)
        // Creates the service and delivers the start intent as start id 1.
        return Robolectric.buildService(TrackingService::class.java, intent).create().startCommand(0, 1)
            .also { service = it.get() }
    }

    /** A fix from the device; returns once its save (and upload try) has run, as fixes come 15 s apart. */
    private fun push(lat: Double, accuracy: Float, seconds: Int) {
        DeviceLocation.push(DeviceLocation.fix(lat, -90.51, accuracy, t0 + seconds * 1000L))
        // A fix counts as handled once the service's lifecycle scope has no child jobs left.
        awaitMain { service.lifecycleScope.coroutineContext.job.children.none() }
    }

    private fun pending() = runBlocking { repository.pointsFlow.first() }

    @Test fun tripFiltersFixesStoresAndUploadsThemAndStops() {
        backend = Backend()
        val controller = startTrip()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertTrue(vm.tripState.value)
        // Location updates are requested every 15 s.
        assertEquals(15_000L, DeviceLocation.request()!!.intervalMillis)

        push(14.6000, 5f, 0)      // first fix: the anchor
        assertEquals(0.0, vm.distanceState.value, 0.0)
        push(14.6010, 50f, 15)    // worse than 30 m
        assertEquals(50f, vm.accuracyState.value)
        push(14.60003, 5f, 30)    // a 3 m jump: jitter
        push(14.6020, 5f, 45)     // ~150 m after smoothing
        push(14.7000, 5f, 60)     // kilometres in 15 s: faster than 200 km/h
        // A latitude step of 0.002° is about 222 m, and smoothing brings it to roughly 150 m, so
        // the total must fall between 100 and 230 m.
        val distance = vm.distanceState.value
        assertTrue("distance $distance", distance > 100.0 && distance < 230.0)
        // Only two of the five fixes reach the server, and none are left waiting locally.
        assertEquals(2, backend.server.gpsPointCount("carlos"))
        assertEquals(0, pending())

        vm.stopTracking()
        val stop = shadowOf(app()).nextStartedService
        // stopTracking sends a second intent. Running it on the same controller as start 2 stops
        // the updates and the foreground state, and makes the service stop itself.
        controller.withIntent(stop).startCommand(0, 2)
        assertFalse(DeviceLocation.isUpdating())
        assertTrue(shadowOf(service).isForegroundStopped)
        assertTrue(shadowOf(service).isStoppedBySelf)
        // No notification is left showing after the stop.
        assertEquals(0, shadowOf(app().getSystemService(NotificationManager::class.java)).size())
        assertFalse(vm.tripState.value)
    }

    @Test fun pointsTakenWhileTheBackendIsDownStayQueuedUntilTheWorkerSendsThemOneByOne() {
        // The batch endpoint is off, so once the server is back the worker has to send points one
        // at a time.
        backend = Backend(batchEnabled = false)
        startTrip()
        // The backend is stopped after the trip has started, so both fixes are saved but cannot
        // upload.
        backend.stop()
        push(14.6000, 5f, 0)
        push(14.6020, 5f, 45)
        assertEquals(2, pending())

        // Restarts the server on the same port, which the base URL the app uses still points to.
        backend.server.start(URI(backend.baseUrl).port)
        loginAs()
        // The failed uploads have left exactly one work item under the unique name gps_sync.
        val work = WorkManager.getInstance(app()).getWorkInfosForUniqueWork("gps_sync").get().single()
        // Marking its constraints as met lets the synchronous executor run the work now.
        WorkManagerTestInitHelper.getTestDriver(app())!!.setAllConstraintsMet(work.id)
        awaitMain { WorkManager.getInstance(app()).getWorkInfoById(work.id).get()!!.state == WorkInfo.State.SUCCEEDED }
        assertEquals(0, pending())
        assertEquals(2, backend.server.gpsPointCount("carlos"))
    }
}
