/*
 * Converts times between micro- and milliseconds, passing TIME_UNSET (one above Long.MIN_VALUE)
 * and Long.MIN_VALUE through unchanged.
 */
package app.core;

/**
 * Converts between milliseconds and microseconds; the unset time stays unset.
 */
public final class TimeUtil {
    public static final long TIME_UNSET = -9223372036854775807L;

    private TimeUtil() {
    }

    public static long usToMs(long timeUs) {
        // Division truncates toward zero: 1999 µs gives 1 ms, and -1999 gives -1.
        return timeUs == TIME_UNSET || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    public static long msToUs(long timeMs) {
        return timeMs == TIME_UNSET || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
