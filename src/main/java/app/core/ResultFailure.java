/*
 * Immutable wrapper that marks a failed result; ResultUtils tells it apart from a value with
 * instanceof.
 */
package app.core;

/**
 * A result that holds the exception that ended the work instead of a value.
 */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
