/*
 * Suspending block that collects q's a member, cast to m_2, through an f_2 built from a fresh
 * list, r and 0.
 */
package o

import c0.h1_2
import kotlinx.coroutines.CoroutineScope

internal class g_2(
    private val q: l_2,
    private val r: h1_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = ArrayList<Any>()
        (q as m_2).a.collect(f_2(list, r, 0))
    }
}
