/*
 * Continuation frame that stores the result it is resumed with, then hands itself back to its
 * owner's resume method so the owner can continue from the saved state.
 */
package app.core;

public final class FlowContinuation extends BaseFrame {
    public final FlowOwner owner;

    public int state;
    public Object result;

    public FlowContinuation(FlowOwner owner, BaseFrame frame) {
        this.owner = owner;
        super(frame);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks the frame as being resumed
        state = state | 0x80000000;
        return owner.resume(this);
    }
}
