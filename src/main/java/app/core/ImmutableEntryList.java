/*
 * Exposes a PairArray as a read-only, random-access list of immutable key/value entries, building
 * a new entry from the interleaved keysAndValues array on each get. Size comes from the pair
 * count, not the array length.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList extends ReadOnlyList {
    public final PairArray pairs;

    public ImmutableEntryList(PairArray pairArray) {
        this.pairs = pairArray;
    }

    @Override
    public final boolean isRandomAccess() {
        return true;
    }

    @Override
    public final Object get(int i) {
        PairArray pairArray = this.pairs;
        // Rejects any index outside 0..size-1 before the array is read.
        ListPreconditions.checkIndex(i, pairArray.size);
        // Keys and values are stored interleaved: key at 2 * i, value right after it.
        int keyIndex = i * 2;
        Object[] keysAndValues = pairArray.keysAndValues;
        Object key = keysAndValues[keyIndex];
        // A null key or value throws NullPointerException instead of producing an entry.
        Objects.requireNonNull(key);
        Object value = keysAndValues[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return this.pairs.size;
    }
}
