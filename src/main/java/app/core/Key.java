/*
 * A mutable record of a piece of work whose identity is its id alone: value, pending and done can
 * change without changing which key it is.
 */
package app.core;

import java.util.Objects;

/**
 * A pending piece of work an owner holds, under its filter. It is ready once its value is set;
 * done records that it has been finished, so its callbacks run once.
 */
public final class Key {
    public final Object id;
    public final Filter filter;
    public final Runnable onPending;
    public final Runnable onFinish;
    public Object value;
    public boolean pending;
    public boolean done;

    public Key(Object id, Filter filter, Runnable onPending, Runnable onFinish) {
        this.id = id;
        this.filter = filter;
        this.onPending = onPending;
        this.onFinish = onFinish;
    }

    public boolean isReady() {
        // Readiness depends only on value being non-null; pending and done are separate flags.
        return value != null;
    }

    public void onPending() {
        onPending.run();
    }

    public void finish() {
        onFinish.run();
    }

    /** A copy of this key as it stands now. */
    public Key snapshot() {
        // The copy shares the same id, so it equals this key, yet later changes to either one
        // leave the other alone.
        Key copy = new Key(id, filter, onPending, onFinish);
        copy.value = value;
        copy.pending = pending;
        copy.done = done;
        return copy;
    }

    /** Keys are equal by id. */
    @Override
    public boolean equals(Object o) {
        return o instanceof Key && Objects.equals(id, ((Key) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
