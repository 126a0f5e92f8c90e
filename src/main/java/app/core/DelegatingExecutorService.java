/*
 * Wraps an ExecutorService and forwards shutdown to it; the delegate is public, so other calls
 * reach it directly.
 */
package app.core;

import java.util.concurrent.ExecutorService;

/**
 * An executor service wrapper whose calls go to delegate.
 */
public class DelegatingExecutorService {
    public final ExecutorService delegate;

    public DelegatingExecutorService(ExecutorService delegate) {
        this.delegate = delegate;
    }

    public void shutdown() {
        delegate.shutdown();
    }
}
