/*
 * Immutable wrapper holding one Throwable, set once and never checked for null.
 */
package app.core;

/**
 * A failed outcome and the exception that caused it.
 */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
