/*
 * onFailure wraps each exception in a new FailureResult before handing it to the sink's onError.
 */
package app.core;

/**
 * Hands a request's failure to its sink.
 */
public final class ErrorListener {
    public final int kind;
    public final ResultSink sink;

    public ErrorListener(int kind, ResultSink sink) {
        this.kind = kind;
        this.sink = sink;
    }

    public void onFailure(Exception failure) {
        sink.onError(new FailureResult(failure));
    }
}
