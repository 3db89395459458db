/*
 * Saved-state frame used to resume GpsRepository.uploadPending. Besides the result and flags, it
 * carries an iterator, an index, a GpsRecord and a list for that method.
 */
package app.gps;

import java.util.Iterator;
import java.util.List;

import continuations.SuspendContinuation;
import coroutines.CoroutineContinuation;
import records.GpsRecord;

final class FilterStepContinuation extends SuspendContinuation {
    public Object result;
    public int i;
    public GpsRecord record;
    public int flags;
    public GpsRepository savedRepository;
    public final GpsRepository repository;
    public List points;
    public Iterator iterator;
    public FilterStepContinuation(GpsRepository repository, CoroutineContinuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object uploadsP) {
        this.result = uploadsP;
        // Each resume sets the top bit of flags and then re-enters uploadPending with this frame.
        this.flags |= Integer.MIN_VALUE;
        return this.repository.uploadPending(0, this);
    }
}
