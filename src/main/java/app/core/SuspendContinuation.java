/*
 * Continuation frame for SuspendOwner.runSuspend that keeps items, key and done between
 * suspensions. On resume it saves the result and re-enters runSuspend with null, false and this
 * frame.
 */
package app.core;

import java.util.ArrayList;

public final class SuspendContinuation extends BaseFrame {
    public final SuspendOwner owner;

    public int flags;
    public Object result;
    public ArrayList items;
    public String key;
    public boolean done;

    public SuspendContinuation(SuspendOwner owner, BaseFrame frame) {
        this.owner = owner;
        super(frame);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks the frame as being resumed
        flags = flags | 0x80000000;
        return owner.runSuspend(null, false, this);
    }
}
