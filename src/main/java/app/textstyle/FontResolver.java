/*
 * Returns a boolean state for font loading readiness, queueing a request with the loader when it
 * is not ready yet.
 */
package app.textstyle;

import c0.o3_2;
import c0.p1_2;
import c0.r3_2;

import java.util.concurrent.locks.ReadWriteLock;

public final class FontResolver {
    public o3_2 available;

    public final o3_2 resolveState() {
        v2.k_2 loader = v2.k_2.a();
        // Loader status 1 returns a state that is already true, with no lock taken.
        if (loader.b() == 1) {
            return new BooleanState(true);
        }
        // New state starts false; the loader later receives it through the request.
        p1_2 loadedState = r4.a_2.J0(Boolean.FALSE, r3_2.a);
        FontLoadRequest fontLoadRequest = new FontLoadRequest(loadedState, this);
        ((ReadWriteLock) loader.a).writeLock().lock();
        try {
            // Loading already finished: notify right away instead of queueing.
            if (loader.c == 1 || loader.c == 2) {
                loader.d.post(new b.h_2(fontLoadRequest, loader.c));
            } else {
                loader.b.add(fontLoadRequest);
            }
            ((ReadWriteLock) loader.a).writeLock().unlock();
            return loadedState;
        } catch (Throwable th) {
            ((ReadWriteLock) loader.a).writeLock().unlock();
            throw th;
        }
    }
}
