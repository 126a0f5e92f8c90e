/*
 * Ties one run's params and work spec to a future created with the wrapper; the spec is taken from
 * the params.
 */
package app.core;

/**
 * One run of a work spec's worker. future ends with the worker's answer (true: run again) or
 * fails when the work is stopped.
 */
public final class WorkerWrapper {
    public final WorkerWrapperParams params;
    public final WorkSpec workSpec;
    public final SettableFuture future = new SettableFuture();

    public WorkerWrapper(WorkerWrapperParams params) {
        this.params = params;
        this.workSpec = params.workSpec;
    }
}
