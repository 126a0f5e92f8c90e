/*
 * Two parallel arrays: offsets[i] is where entries[i] starts. Both arrays are stored as given.
 */
package app.core;

/**
 * Entries with the ascending offset where each one starts.
 */
public final class OffsetTable {
    public final Object[] entries;
    public final int[] offsets;

    public OffsetTable(Object[] entries, int[] offsets) {
        this.entries = entries;
        this.offsets = offsets;
    }
}
