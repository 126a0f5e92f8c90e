/*
 * Tells every execution listener that id has ended, passing false as the second argument.
 */
package app.core;

/**
 * Hands an id that was not run back to the processor's execution listeners, as ended without
 * needing to run again. kind names the call site.
 */
public final class ScheduleRunnable implements Runnable {
    public final WorkProcessor processor;
    public final WorkGenerationalId id;

    public ScheduleRunnable(int kind, WorkProcessor processor, WorkGenerationalId id) {
        this.processor = processor;
        this.id = id;
    }

    @Override
    public void run() {
        // Loops over the listener list under the processor's lock, so code that changes the list
        // under that lock cannot alter it mid-loop; each listener is called while the lock is
        // held.
        synchronized (this.processor.lock) {
            for (Object listener : this.processor.executionListeners) {
                ((ExecutionListener) listener).onExecuted(this.id, false);
            }
        }
    }
}
