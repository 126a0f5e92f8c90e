package app.core;

import java.util.Iterator;

/**
 * Frame holding one suspended step's label, result and flags between calls into its owner.
 */
public final class ResumableCall extends BaseFrame {

    public ResumableCall(StateMachine owner, BaseFrame completion) {
        super(completion);
        this.owner = owner;
    }

    public int label;
    public Object result; public int flags;

    public final StateMachine owner;
    public Iterator iterator;

    /**
     * Stores the awaited value, then re-enters the owner with this same frame so its fields carry
     * state across the call.
     */
    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        // Set the sign bit to mark this frame as being resumed before re-entering the owner.
        flags |= 0x80000000;
        return this.owner.invokeSuspend(null, this);
    }
}
