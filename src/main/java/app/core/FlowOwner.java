/*
 * Resuming a frame checks its stored result and hands that same result back as the value the step
 * continues from.
 */
package app.core;

/**
 * Owner of the flow step that FlowContinuation frames suspend; a resumed frame continues from the
 * delivered value.
 */
public class FlowOwner {

    public Object resume(FlowContinuation frame) {
        ResultGuard.throwOnFailure(frame.result);
        return frame.result;
    }
}
