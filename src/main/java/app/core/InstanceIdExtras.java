/*
 * Holds one instance id string, fixed at creation and read back through its getter.
 */
package app.core;

/**
 * The extra values an instance id request carries.
 */
public class InstanceIdExtras {
    private final String firebaseInstanceId;

    public InstanceIdExtras(String firebaseInstanceId) {
        this.firebaseInstanceId = firebaseInstanceId;
    }

    public String getFirebaseInstanceId() {
        return firebaseInstanceId;
    }
}
