/*
 * Mutable holder for one callback, left null by the no-argument constructor.
 */
package app.gps;

import app.function.UnaryFunction;

import callbacks.ResumeFunction;

public final class TaskSuccessHolder {
   public UnaryFunction callback;

   public TaskSuccessHolder(ResumeFunction callback) {
      this.callback = callback;
   }

   public TaskSuccessHolder() {
   }
}
