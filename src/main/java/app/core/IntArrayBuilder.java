package app.core;

import java.util.Arrays;

public final class IntArrayBuilder extends IntBuilderBase {
    public int[] data;
    public int size;

    @Override
    public final int getSize() {
        return size;
    }

    // Grows the backing array to at least double its length when it is too small.
    @Override
    public final void ensureCapacity(int requested) {
        int[] old = data;
        if (old.length < requested) {
            // Length 4 with request 5 grows to 8; if doubling overflows, max falls back to
            // requested.
            int dest = Math.max(requested, old.length * 2);
            data = Arrays.copyOf(old, dest);
        }
    }

    @Override
    public final Object build() {
        // Only the first size elements are copied.
        int[] copy = Arrays.copyOf(data, size);
        return new IntArrayWrapper(copy);
    }
}
