/*
 * Computes an initial hash map capacity that keeps the expected entries under the default 0.75
 * load factor.
 */
package app.core;

public final class MapCapacity {
    private MapCapacity() {
    }

    /** A hash map capacity that holds the given number of entries without rehashing. */
    public static int capacityFor(int expectedSize) {
        if (expectedSize < 3) return expectedSize + 1;
        // For 6 entries this gives 6 / 0.75 + 1 = 9.
        if (expectedSize < (1 << 30)) return (int) (expectedSize / 0.75f + 1.0f);
        return Integer.MAX_VALUE;
    }
}
