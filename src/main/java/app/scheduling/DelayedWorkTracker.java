/*
 * Keeps one delayed runnable per token, posted through the runnable scheduler with a fixed
 * 90-minute delay. The map of pending runnables is guarded by lock, while posting and removing
 * callbacks happen outside it.
 */
package app.scheduling;

import j1.k0_2;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import t3.f0_2;
import t3.w_2;

public final class DelayedWorkTracker {
    public final long delayMillis;
    public final LinkedHashMap runnables;
    public final Object lock;
    public final f0_2 launcher;
    public final t3.c_2 runnableScheduler;

    public DelayedWorkTracker(t3.c_2 runnableScheduler, f0_2 launcher) {
        p4.a_2.q("runnableScheduler", runnableScheduler);
        this.runnableScheduler = runnableScheduler;
        this.launcher = launcher;
        // 90 minutes is 5,400,000 milliseconds.
        this.delayMillis = TimeUnit.MINUTES.toMillis(90);
        this.lock = new Object();
        this.runnables = new LinkedHashMap();
    }

    // Posts a runnable for the token that fires after delayMillis unless cancelled.
    public final void schedule(w_2 token) {
        k0_2 runnable = new k0_2(this, 8, token);
        synchronized (this.lock) {
            // Scheduling a token again replaces its map entry, so cancel then removes only the
            // latest runnable.
            this.runnables.put(token, runnable);
        }
        this.runnableScheduler.a.postDelayed(runnable, this.delayMillis);
    }

    public final void cancel(w_2 token) {
        p4.a_2.q("token", token);
        Runnable runnable = null;
        synchronized (this.lock) {
            runnable = (Runnable) this.runnables.remove(token);
        }
        // A token with no entry, never scheduled or already cancelled, leaves nothing to remove.
        if (runnable != null) {
            this.runnableScheduler.a.removeCallbacks(runnable);
        }
    }
}
