/*
 * Holds the task executor, runnable scheduler and database it is given, plus an empty pending map
 * per instance; TAG is computed once when the class loads.
 */
package app.scheduling;

import androidx.room.j0_2;

import java.util.HashMap;

import s3.u_2;

import t3.s_2;

public final class SchedulerContext {
    public static final String TAG = u_2.f("DelayedWorkTracker");

    public final s3.a_2 database;
    public final t3.c_2 runnableScheduler;
    public final HashMap pending;
    public final s_2 taskExecutor;

    public SchedulerContext(s_2 taskExecutor, t3.c_2 runnableScheduler, j0_2 database) {
        this.taskExecutor = taskExecutor;
        this.runnableScheduler = runnableScheduler;
        this.database = database;
        this.pending = new HashMap();
    }
}
