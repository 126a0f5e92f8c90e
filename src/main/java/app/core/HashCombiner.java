/*
 * Chained calls fold strings into one hash: combine("a", 0, 31) gives (0 + 97) * 31 = 3007, and
 * overflow wraps silently.
 */
package app.core;

/**
 * One step of a combined hash: adds the string's hash (0 for null) and multiplies.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
