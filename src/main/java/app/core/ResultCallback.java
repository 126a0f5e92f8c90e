/*
 * A generic one-method callback that receives a single typed result.
 */
package app.core;

/**
 * Receives the result of a request that the screen started, such as a picked image.
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
