/*
 * A Measure that wraps one java.time Duration and returns it unchanged through getValue.
 */
package app.core;

import java.time.Duration;

/**
 * A length of time as a measure.
 */
public final class DurationMeasure implements Measure {
    private final Duration value;

    public DurationMeasure(Duration value) {
        this.value = value;
    }

    public Duration getValue() {
        return value;
    }
}
