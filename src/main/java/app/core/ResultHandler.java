/*
 * Forwards each value it receives straight to the sink's onSuccess, unchanged.
 */
package app.core;

/**
 * Hands a request's value to its sink.
 */
public final class ResultHandler {
    public final ResultSink sink;
    public final int kind;

    public ResultHandler(ResultSink sink, int kind) {
        this.sink = sink;
        this.kind = kind;
    }

    public void onResult(Object value) {
        sink.onSuccess(value);
    }
}
