/*
 * Carries one emitted value unchanged; the value may be any object, null included.
 */
package app.core;

/**
 * One value emitted into a flow.
 */
public final class FlowValue {
    public final Object value;

    public FlowValue(Object value) {
        this.value = value;
    }
}
