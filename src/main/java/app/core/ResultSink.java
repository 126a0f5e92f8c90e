/*
 * A two-method callback: onSuccess for a value, onError for a failure.
 */
package app.core;

/**
 * Receives the outcome of a request: its value, or the failure that ended it.
 */
public interface ResultSink {
    void onSuccess(Object value);

    void onError(FailureResult failure);
}
