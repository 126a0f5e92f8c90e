/*
 * Holds only the future that a launched coroutine's result settles.
 */
package app.core;

/**
 * A launched coroutine; listener completes with the coroutine's result or fails with its cause.
 */
public final class WorkJob {
    public final SettableFuture listener;

    public WorkJob(SettableFuture listener) {
        this.listener = listener;
    }
}
