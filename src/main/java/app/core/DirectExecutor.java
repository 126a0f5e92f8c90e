/*
 * Runs each task at once on the calling thread; its exceptions reach the caller.
 */
package app.core;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(final Runnable runnable) {
        runnable.run();
    }
}
