/*
 * An interface for cancelling a started job, with an optional CancellationException cause.
 */
package app.core;

import java.util.concurrent.CancellationException;

/**
 * A started job that can be cancelled; a null cause cancels it with the default one.
 */
public interface CancellableJob {
    void cancel(CancellationException cause);
}
