/*
 * Returns the value stored in a resumed ResumableHostCall after passing it to
 * ResultGuard.throwOnFailure. Of its parameters, only call is read.
 */
package app.core;

/**
 * Owner of the call that ResumableHostCall frames suspend; a resumed frame continues from its
 * stored value.
 */
public class CallHost {

    public Object invoke(CallContext context, CallFrame frame, CallOwner owner, CallScope scope,
                         boolean cancelled, boolean stopped, boolean paused, ResumableHostCall call) {
        ResultGuard.throwOnFailure(call.value);
        return call.value;
    }
}
