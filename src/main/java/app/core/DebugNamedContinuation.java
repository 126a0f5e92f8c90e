/*
 * Wraps a continuation so that its context and resumption go straight to the delegate, while
 * toString returns the fixed name wherever the continuation is printed.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A continuation that passes everything to another and names itself for debug output.
 */
public final class DebugNamedContinuation<T> implements TaskContinuation<T> {
    private final String name;
    private final Continuation<T> delegate;

    public DebugNamedContinuation(String name, Continuation<T> delegate) {
        this.name = name;
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // The result passes through unchanged, success or failure, so the wrapper never alters
        // what the delegate sees.
        delegate.resumeWith(result);
    }

    @Override
    public String toString() {
        return name;
    }
}
