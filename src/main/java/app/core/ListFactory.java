/*
 * Static factory that wraps one item in a new CompactList.
 */
package app.core;

/**
 * Makes fixed lists.
 */
public final class ListFactory {
    private ListFactory() {
    }

    public static CompactList of(Object item) {
        return new CompactList(item);
    }
}
