/*
 * runSuspend returns frame.result once ResultGuard.throwOnFailure has checked it, whatever arg and
 * flag are.
 */
package app.core;

/**
 * Owner of the call that SuspendContinuation frames suspend; a resumed frame continues from its
 * stored result.
 */
public class SuspendOwner {

    public Object runSuspend(Object arg, boolean flag, SuspendContinuation frame) {
        ResultGuard.throwOnFailure(frame.result);
        return frame.result;
    }
}
