/*
 * runStep returns frame.pendingValue after ResultGuard.throwOnFailure has checked it; arg plays no
 * part.
 */
package app.core;

/**
 * Owner of the step that ChainedCallback frames suspend; a resumed frame continues from its
 * pending value.
 */
public class TaskOwner {

    public Object runStep(Object arg, ChainedCallback frame) {
        ResultGuard.throwOnFailure(frame.pendingValue);
        return frame.pendingValue;
    }
}
