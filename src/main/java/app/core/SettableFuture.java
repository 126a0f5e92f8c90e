/*
 * Adds setter-style names to CompletableFuture. setException returns true only if this call is the
 * one that completed the future. addListener runs the listener on the given executor after either
 * outcome and ignores both the value and the cause.
 */
package app.core;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * A future that is completed from outside; listeners run on the executor given with them once it
 * is done.
 */
public final class SettableFuture extends CompletableFuture<Object> {
    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }

    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, throwable) -> listener.run(), executor);
    }
}
