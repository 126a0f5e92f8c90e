/*
 * Size hint helper. A Collection reports its true size, so a list of 5 gives 5; any other iterable
 * gets the caller's default.
 */
package app.core;

import java.util.Collection;

public final class Partitions {
    private Partitions() {
    }

    /** The size of a collection, or the default for any other iterable. */
    public static int partition(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
