/*
 * Checks that LatLng equality and hash codes compare each coordinate the way Double.compare does:
 * NaN equals NaN, while 0.0 and -0.0 differ.
 */
package app.gps

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class LatLngTest {
    @Test
    fun equalityFollowsDoubleCompare() {
        assertEquals(LatLng(Double.NaN, -90.5), LatLng(Double.NaN, -90.5))
        assertEquals(LatLng(Double.NaN, -90.5).hashCode(), LatLng(Double.NaN, -90.5).hashCode())
        assertNotEquals(LatLng(0.0, -90.5), LatLng(-0.0, -90.5))
        assertNotEquals(LatLng(14.6, -90.5), LatLng(14.6, -90.6))
    }
}
