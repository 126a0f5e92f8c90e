/*
 * Suspension frame for owner: on resume it records the result, sets the sign bit of bufferSize,
 * and passes itself back to owner.handleResult.
 */
package app.core;

public final class AsyncResultWrapper extends BaseFrame {
    public Object protoCodec;
    public CharSequence dataBuffer;
    public int bufferSize;
    public final AsyncOwner owner;

    public AsyncResultWrapper(AsyncOwner owner, BaseFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object obj) {
        this.protoCodec = obj;
        // Sets only the sign bit and keeps the lower bits of bufferSize as they were.
        this.bufferSize |= Integer.MIN_VALUE;
        return this.owner.handleResult(this);
    }
}
