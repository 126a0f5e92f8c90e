/*
 * Holds one mutable value that reset replaces directly, null included.
 */
package app.core;

/**
 * A value that is set back once a delay has passed.
 */
public final class DelayedTarget {
    public Object value;

    public void reset(Object value) {
        this.value = value;
    }
}
