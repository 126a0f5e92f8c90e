/*
 * Completes once, with either a value or a failure, and passes the outcome to its listeners. Each
 * listener becomes an action that either waits in pending or, once the request is done, runs at
 * once. Value and failure listeners both register, but only the one that matches the outcome posts
 * to its executor.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A pending service request. Its listeners hear the value or the failure that completes it, on
 * their executors; one added after completion hears it at once.
 */
public final class Request {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean done;
    private Object value;
    private Exception failure;

    public synchronized void addListener(CallbackExecutor executor, ResultCallback<Object> callback) {
        whenDone(() -> {
            if (failure == null) executor.execute(() -> callback.onResult(value));
        });
    }

    public synchronized void addFailureListener(CallbackExecutor executor, ErrorListener listener) {
        whenDone(() -> {
            if (failure != null) executor.execute(() -> listener.onFailure(failure));
        });
    }

    public void complete(Object value) {
        finish(value, null);
    }

    public void fail(Exception failure) {
        finish(null, failure);
    }

    private void whenDone(Runnable action) {
        // Called under the lock from the add methods, so a listener cannot slip in between finish
        // setting done and finish copying pending.
        if (done) action.run();
        else pending.add(action);
    }

    /**
     * A second complete or fail throws. The pending actions are copied and cleared inside the lock
     * but run outside it, so executor.execute is not called while this monitor is held.
     */
    private void finish(Object value, Exception failure) {
        List<Runnable> actions;
        synchronized (this) {
            if (done) throw new IllegalStateException("Request is already complete");
            this.value = value;
            this.failure = failure;
            done = true;
            actions = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable action : actions) action.run();
    }
}
