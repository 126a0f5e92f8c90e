/*
 * A plain mutable holder with a getter and a setter, no locking and no change notification.
 */
package app.core;

/**
 * Holds an owner's current value.
 */
public final class StateHolder {
    private Object value;

    public StateHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
