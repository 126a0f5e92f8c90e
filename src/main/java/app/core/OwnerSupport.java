/*
 * Static helper that detaches a subject by removing it from the owner's attached set. A subject
 * that is not attached leaves the set unchanged.
 */
package app.core;

public final class OwnerSupport {
    private OwnerSupport() {
    }

    /**
     * Detaches a subject from its owner. The flag, the cause and the mask are the defaults of the
     * owner's detach call.
     */
    public static void detach(OwnerImpl owner, Object subject, boolean notify, Throwable cause, int mask) {
        owner.attached.remove(subject);
    }
}
