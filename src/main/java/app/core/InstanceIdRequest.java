/*
 * Holds its extras as given; the reference cannot be swapped after creation.
 */
package app.core;

/**
 * A request for the app's instance id, answered from its extras.
 */
public class InstanceIdRequest {
    public final InstanceIdExtras extras;

    public InstanceIdRequest(InstanceIdExtras extras) {
        this.extras = extras;
    }
}
