/*
 * For size 2 the array holds k0, v0, k1, v1, so it needs at least 2 * size slots.
 */
package app.core;

/**
 * size pairs stored interleaved: the key of pair i at 2 * i, its value at 2 * i + 1.
 */
public final class PairArray {
    public final Object[] keysAndValues;
    public final int size;

    public PairArray(Object[] keysAndValues, int size) {
        this.keysAndValues = keysAndValues;
        this.size = size;
    }
}
