package app.core;

import java.util.Objects;

/**
 * Equality of two values, null-safe.
 */
public final class BitmapComparator {
    private BitmapComparator() {
    }

    public static boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
