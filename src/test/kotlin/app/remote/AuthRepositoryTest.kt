/*
 * Tests login and logout against a fake backend. Each test checks the session keys kept in the
 * auth repository's preferences.
 */
package app.remote

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.Backend
import testsupport.authRepository
import testsupport.loginAs

@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest {
    private val backend = Backend()
    private val session get() = authRepository().storage.prefs()

    @After fun stop() = backend.stop()

    @Test fun loginStoresTheSession() {
        // A successful login stores a non-blank token, the tenant, the driver's name and vehicle
        // id 1.
        loginAs("carlos", "1234")
        assertTrue(session.getString("access_token", null)!!.isNotBlank())
        assertEquals("elsistema", session.getString("tenant_id", null))
        assertEquals("Carlos Pérez", session.getString("driver_name", null))
        assertEquals(1, session.getInt("vehicle_id", 0))
    }

    @Test fun wrongPasswordFailsWithTheServersMessageAndClearsTheTenant() {
        // A good login comes first, so the failed one has a stored tenant to clear.
        loginAs("carlos", "1234")
        val result = runBlocking { authRepository().login("carlos", "0000") }
        assertEquals("Usuario o contraseña incorrectos.", result.exceptionOrNull()!!.message)
        assertNull(session.getString("tenant_id", null))
    }

    @Test fun logoutClearsTheSessionEvenWhenTheServerIsDown() {
        loginAs("ana", "5678")
        // The server is stopped before logout, and every session key is still removed.
        backend.stop()
        runBlocking { authRepository().logout() }
        assertTrue(session.all.isEmpty())
    }
}
