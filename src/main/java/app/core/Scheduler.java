package app.core;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler {

    /**
     * The returned ScheduledFuture lets the caller cancel the job, query its delay, or wait for
     * it.
     */
    ScheduledFuture schedule(Job job);
}
