/*
 * Keeps the given array itself, so later writes to that array show through.
 */
package app.core;

/**
 * An array of ints, as IntArrayBuilder builds it.
 */
public final class IntArrayWrapper {
    public final int[] storage;

    public IntArrayWrapper(int[] storage) {
        this.storage = storage;
    }
}
