/*
 * Base that keeps one wrapped object, set once.
 */
package app.core;

/**
 * Wraps the object that does the work.
 */
public class Wrapper {
    public final Object inner;

    public Wrapper(Object inner) {
        this.inner = inner;
    }
}
