/*
 * Resumes a frame by rethrowing any failure it carries, and otherwise returns that frame's
 * platformParent value as the result.
 */
package app.core;

/**
 * Owner of the call that DelegatingResultHandler frames suspend; a resumed frame continues from
 * the value it carries.
 */
public class ResultDelegate {

    public Object handle(Object arg, DelegatingResultHandler frame) {
        ResultGuard.throwOnFailure(frame.platformParent);
        return frame.platformParent;
    }
}
