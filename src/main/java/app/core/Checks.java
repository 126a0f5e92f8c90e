/*
 * Precondition helpers. checkArgument throws IllegalArgumentException carrying the message when
 * the condition is false, and verify throws a NullPointerException with no message on null.
 */
package app.core;

/**
 * Argument and state checks.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void verify(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
