/*
 * Static wrappers over Objects.equals, which is true when both arguments are null, and
 * Integer.compare, which never overflows.
 */
package app.core;

import java.util.Objects;

/**
 * Null-safe equality, as the generated equals methods use it.
 */
public final class Equivalence {
    private Equivalence() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }
}
