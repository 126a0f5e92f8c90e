/*
 * Immutable pair of longs; equality stays reference-based because equals isn't overridden.
 */
package app.core;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
