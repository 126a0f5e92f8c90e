package app.core;

import java.time.Duration;

/**
 * A length of time as a measure.
 */
public final class Duration2 implements Measure {
    private final Duration value;

    public Duration2(Duration value) {
        this.value = value;
    }

    public Duration getValue() {
        return value;
    }
}
