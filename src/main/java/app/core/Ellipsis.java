/*
 * Holds only the paragraph limit, which is fixed once constructed.
 */
package app.core;

/**
 * Cuts a text after limit paragraphs and marks the cut with "...".
 */
public final class Ellipsis {
    public final int limit;

    public Ellipsis(int limit) {
        this.limit = limit;
    }
}
