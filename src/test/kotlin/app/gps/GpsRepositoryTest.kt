/*
 * Tests the GPS repository against the local point table and a fake backend. Points are inserted
 * straight through the DAO, counted through the repository's points flow, and uploaded with
 * uploadPending. Starting the backend with batch off exercises the point-by-point path. A backend
 * stopped right after login shows that the sync worker asks to retry.
 */
package app.gps

import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.local.GpsPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import lat.elsistema.driver.core.data.local.AppDatabase
import lat.elsistema.driver.core.location.GpsSyncWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.Backend
import testsupport.app
import testsupport.appComponent
import testsupport.loginAs

@RunWith(RobolectricTestRunner::class)
class GpsRepositoryTest {
    private val backends = mutableListOf<Backend>()
    /**
     * Looked up from the app component on each use instead of being held.
     */
    private val repository get() = appComponent().gpsRepositoryProvider.get() as GpsRepository
    private val dao get() = (appComponent().databaseProvider.get() as AppDatabase).gpsDao()

    @After fun stop() = backends.forEach { it.stop() }

    private fun start(batch: Boolean) = Backend(batch).also { backends += it; loginAs() }

    private fun queue(n: Int) = runBlocking {
        // Each point differs by its index in latitude and in time.
        repeat(n) { dao.insert(GpsPoint(0L, 14.6 + it * 0.001, -90.51, 5f, null, 1_000L + it)) }
    }

    /**
     * The first value the flow emits is the number of points now stored.
     */
    private fun count() = runBlocking { repository.pointsFlow.first() }

    @Test fun databaseCountFollowsInsertsAndDeletes() = runBlocking {
        queue(3)
        assertEquals(3, count())
        // Deletes the ids of the two points nextPoints(2) returns, so 1 of the 3 remains.
        dao.deletePoints(dao.nextPoints(2).map { it.id })
        assertEquals(1, count())
    }

    @Test fun uploadsInBatchesAndDeletesWhatWasConfirmed() {
        val backend = start(batch = true)
        queue(5)
        // A batch size of 2 with 5 points takes more than one batch. All 5 still arrive and none
        // stay local.
        assertTrue(runBlocking { repository.uploadPending(2) })
        assertEquals(0, count())
        assertEquals(5, backend.server.gpsPointCount("carlos"))
    }

    @Test fun fallsBackToPointByPointWhenTheBatchEndpointIsMissing() {
        val backend = start(batch = false)
        queue(3)
        // With the batch endpoint missing, all 3 points still arrive and the local table empties.
        assertTrue(runBlocking { repository.uploadPending(100) })
        assertEquals(0, count())
        assertEquals(3, backend.server.gpsPointCount("carlos"))
    }

    @Test fun keepsThePointsWhenTheServerIsDownAndTheWorkerRetries() {
        // The backend is started for login and stopped at once, so the server no longer answers.
        start(batch = true).stop()
        queue(2)
        // The worker is built with the app's worker factory so it gets its injected dependencies.
        val worker = TestListenableWorkerBuilder<GpsSyncWorker>(app()).setWorkerFactory(app().workerFactory).build()
        assertEquals(ListenableWorker.Result.retry(), runBlocking { worker.doWork() })
        assertEquals(2, count())
    }
}
