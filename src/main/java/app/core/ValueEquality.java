/*
 * Compares with Objects.equals, so two nulls are equal and a null never equals a non-null value.
 */
package app.core;

import java.util.Objects;

/** Null-safe value equality. */
public final class ValueEquality {
    private ValueEquality() {
    }

    public static boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
