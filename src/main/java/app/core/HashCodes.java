/*
 * For an int, Integer.hashCode returns the value itself, so ofInt(42) is 42.
 */
package app.core;

/**
 * Hash codes of primitive values, as their boxed types give them.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int ofInt(int value) {
        return Integer.hashCode(value);
    }
}
