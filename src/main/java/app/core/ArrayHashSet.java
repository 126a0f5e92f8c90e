/*
 * Keeps parallel arrays of sorted hashes and values, plus a count of used slots. The arrays can be
 * searched with ArraySearch.binarySearch over size.
 */
package app.core;

/**
 * A set kept in two arrays: the values' hashes in ascending order, and the values at the same
 * indices; size counts the slots in use.
 */
public final class ArrayHashSet {
    public int[] hashes;
    public Object[] values;
    public int size;

    public ArrayHashSet(int[] hashes, Object[] values, int size) {
        this.hashes = hashes;
        this.values = values;
        this.size = size;
    }
}
