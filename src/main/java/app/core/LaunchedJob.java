/*
 * Adapts a coroutine Job to CancellableJob; cancel passes the cause straight to the job.
 */
package app.core;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/**
 * A coroutine launched in a scope.
 */
public final class LaunchedJob implements CancellableJob {
    public final Job job;

    public LaunchedJob(Job job) {
        this.job = job;
    }

    @Override
    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
