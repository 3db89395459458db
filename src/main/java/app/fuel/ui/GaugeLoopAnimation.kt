/*
 * Suspends in l.e_2.d with host.y, 0.0f and an l.e_2.n result.
 */
package app.fuel.ui

internal suspend fun animateGaugeLoop(host: q.i0_2) {
    l.e_2.d(host.y, 0.0f, l.e_2.n(400.0f, 0.5f, 1))
}
