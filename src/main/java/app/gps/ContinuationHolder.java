/*
 * Holds one resumable continuation, taking the implementation type and exposing the interface.
 */
package app.gps;

import jobs.Resumable;
import jobs.ResumableImpl;

public final class ContinuationHolder {
   public final Resumable continuation;

   public ContinuationHolder(ResumableImpl continuation) {
      this.continuation = continuation;
   }
}
