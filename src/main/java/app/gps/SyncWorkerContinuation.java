/*
 * Saved-state frame used to resume the GpsSyncWorker's suspending work. Each resume records the
 * incoming result, sets the top bit of flags and calls worker.f with this same frame.
 */
package app.gps;

import continuations.SuspendContinuation;
import coroutines.CoroutineContinuation;

import lat.elsistema.driver.core.location.GpsSyncWorker;

final class SyncWorkerContinuation extends SuspendContinuation {
    public Object result;
    public final GpsSyncWorker worker;
    public int flags;
    public SyncWorkerContinuation(GpsSyncWorker worker, CoroutineContinuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object doWorkP) {
        this.result = doWorkP;
        this.flags |= Integer.MIN_VALUE;
        return worker.f(this);
    }
}
