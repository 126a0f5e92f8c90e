/*
 * Blocks on a future's result without letting an interrupt cut the wait short.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Reads futures' results.
 */
public final class FutureValues {
    private FutureValues() {
    }

    // Waits for the result even when interrupted, then restores the thread's interrupt.
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        // Records that an interrupt arrived, so it can be restored once after the loop.
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    // Swallows the interrupt and calls get again; the loop ends only when get
                    // returns or throws.
                    interrupted = true;
                }
            }
        } finally {
            // The finally restores the flag on every exit, including when get throws.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
