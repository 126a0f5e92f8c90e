/*
 * Keeps the state of one suspended call into CallHost.invoke between steps, with its locals held
 * in the mutable fields. resume records the incoming value, marks resumeState and calls the host
 * again, passing this frame as the only meaningful argument so the call continues from it.
 */
package app.core;

public final class ResumableHostCall extends BaseFrame {
    public boolean cancelled;
    public CallContext context;
    public CallFrame frame;
    public int resumeState;
    public boolean stopped;
    public CallOwner owner;
    public boolean paused;
    public CallScope scope;
    public Object value;
    public int index;
    public final CallHost host;

    public ResumableHostCall(CallHost callHost, BaseFrame completion) {
        super(completion);
        this.host = callHost;
    }

    @Override
    public final Object resume(Object obj) {
        this.value = obj;
        // Sets the sign bit and keeps the lower bits.
        this.resumeState |= Integer.MIN_VALUE;
        // All arguments except the frame are null or false. The resumed value is carried in value.
        return this.host.invoke(null, null, null, null, false, false, false, this);
    }
}
