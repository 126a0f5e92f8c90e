/*
 * Immutable wrapper around the store that pages are fetched from.
 */
package app.core;

/**
 * A paged source and the store that its pages are fetched from.
 */
public final class PageSource {
    public final Object store;

    public PageSource(Object store) {
        this.store = store;
    }
}
