/*
 * Wraps the background executor in one SerialExecutor at construction, so work sent through
 * serialExecutor runs one task at a time and in order.
 */
package app.core;

import java.util.concurrent.Executor;

/**
 * The executors that background work's bookkeeping runs on.
 */
public final class TaskExecutor {
    public final SerialExecutor serialExecutor;

    public TaskExecutor(Executor backgroundExecutor) {
        this.serialExecutor = new SerialExecutor(backgroundExecutor);
    }
}
