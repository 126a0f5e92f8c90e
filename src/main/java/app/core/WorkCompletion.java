/*
 * Runnable that runs after a worker's coroutine ends. It reads the job's future, treats any
 * failure as a request to run again, then, under the processor's lock, drops the worker's wrapper
 * if it is still the current one and tells every execution listener.
 */
package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Reports a finished run: drops the work from the processor unless it was already removed (stopped
 * or replaced), then tells the execution listeners. A run that failed or was stopped needs to run
 * again. kind names the call site.
 */
public final class WorkCompletion implements Runnable {
    public final WorkProcessor processor;
    public final WorkJob job;
    public final WorkerWrapper workerWrapper;

    public WorkCompletion(WorkProcessor processor, WorkJob job, WorkerWrapper workerWrapper, int kind) {
        this.processor = processor;
        this.job = job;
        this.workerWrapper = workerWrapper;
    }

    @Override
    public void run() {
        boolean needsReschedule;
        try {
            needsReschedule = (Boolean) this.job.listener.get();
        } catch (InterruptedException | ExecutionException | CancellationException e) {
            // An interrupt, a failed run and a cancelled run all count as needing to run again.
            needsReschedule = true;
        }
        WorkSpec workSpec = this.workerWrapper.workSpec;
        WorkGenerationalId id = new WorkGenerationalId(workSpec.id, workSpec.generation);
        synchronized (this.processor.lock) {
            // This is an identity check: if the spec id now maps to a newer wrapper, that wrapper
            // stays in place.
            if (this.processor.getWorkerWrapper(workSpec.id) == this.workerWrapper) {
                this.processor.removeWorkerWrapper(workSpec.id);
            }
            // Listeners are called while the lock is held, with the id and generation of this run.
            for (Object listener : this.processor.executionListeners) {
                ((ExecutionListener) listener).onExecuted(id, needsReschedule);
            }
        }
    }
}
