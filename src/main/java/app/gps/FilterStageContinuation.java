/*
 * Saved-state frame used to resume GpsRepository.filterPendingCandidates.
 */
package app.gps;

import continuations.SuspendContinuation;
import coroutines.CoroutineContinuation;

final class FilterStageContinuation extends SuspendContinuation {
    public Object result;
    public int flags;
    public GpsRepository savedRepository;
    public final GpsRepository repository;
    public FilterStageContinuation(GpsRepository repository, CoroutineContinuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object filterPendingCandidatesP) {
        this.result = filterPendingCandidatesP;
        // Each resume sets the top bit of flags and then re-enters the repository method, passing
        // this same frame back.
        this.flags |= Integer.MIN_VALUE;
        return repository.filterPendingCandidates(0, this);
    }
}
