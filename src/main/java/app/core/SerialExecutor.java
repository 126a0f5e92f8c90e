/*
 * Queues commands and hands them one at a time to the backing executor. Each command is wrapped so
 * that its finally block schedules the next wrapper, whether the command returns or throws.
 * execute and scheduleNext touch the tasks deque and the active field only while holding the lock
 * on tasks.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs its tasks one at a time, in the order they were given, on the backing executor.
 */
public final class SerialExecutor implements Executor {
    public final Executor backingExecutor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Runnable active;

    public SerialExecutor(Executor backingExecutor) {
        this.backingExecutor = backingExecutor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (this.tasks) {
            this.tasks.add(() -> {
                try {
                    command.run();
                } finally {
                    scheduleNext();
                }
            });
            // Only an idle executor starts a new chain; otherwise the running wrapper's finally
            // block picks this one up later.
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    private void scheduleNext() {
        synchronized (this.tasks) {
            this.active = this.tasks.poll();
            if (this.active != null) {
                this.backingExecutor.execute(this.active);
            }
        }
    }
}
