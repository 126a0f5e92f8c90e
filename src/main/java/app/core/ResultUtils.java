/*
 * Tells a failure from a value by type: exceptionOrNull gives a ResultFailure's exception, and
 * null for any other object, null included.
 */
package app.core;

/**
 * Reads results that are either a value or a ResultFailure.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ResultFailure ? ((ResultFailure) result).exception : null;
    }
}
