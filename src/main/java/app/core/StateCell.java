/*
 * A mutable single-value cell with a check-then-set update, and it takes no lock. A null expected
 * skips the check, so passing null always overwrites. For example, with the value "a",
 * updateState("b", x) returns false and "a" stays.
 */
package app.core;

import java.util.Objects;

/**
 * Holds a state value that is read as current and replaced as a whole.
 */
public final class StateCell {
    private Object value;

    public StateCell(Object value) {
        this.value = value;
    }

    public Object current() {
        return value;
    }

    /**
     * Stores newState unless expected is given and differs from the current value; returns
     * whether it stored it.
     */
    public boolean updateState(Object expected, Object newState) {
        if (expected != null && !Objects.equals(expected, value)) {
            return false;
        }
        value = newState;
        return true;
    }
}
