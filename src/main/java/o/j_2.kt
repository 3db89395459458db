/*
 * Same as g_2, but passes 1 to f_2; the cast throws ClassCastException unless q is an m_2.
 */
package o

import c0.h1_2
import kotlinx.coroutines.CoroutineScope

internal class j_2(
    private val q: l_2,
    private val r: h1_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = ArrayList<Any>()
        (q as m_2).a.collect(f_2(list, r, 1))
    }
}
