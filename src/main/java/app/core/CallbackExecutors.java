/*
 * Provides DIRECT, which runs each task synchronously on the calling thread.
 */
package app.core;

public final class CallbackExecutors {
    /** Runs each callback on the thread that completes the request. */
    public static final CallbackExecutor DIRECT = Runnable::run;

    private CallbackExecutors() {
    }
}
