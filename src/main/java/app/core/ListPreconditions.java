/*
 * Static range checks for list reads. checkIndex hands back a valid index, so it can be used
 * inline.
 */
package app.core;

/**
 * Argument checks for the read-only lists.
 */
public final class ListPreconditions {
    private ListPreconditions() {
    }

    /**
     * Returns index when it lies in [0, size), else throws IndexOutOfBoundsException.
     */
    public static int checkIndex(int index, int size) {
        // For size 0 every index fails, so an empty list rejects every read.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }
}
