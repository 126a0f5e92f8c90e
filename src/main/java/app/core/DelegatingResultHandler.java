/*
 * Suspension frame for owner: on resume it stores the result, sets the sign bit of resolverCache,
 * and calls owner.handle with a null first argument.
 */
package app.core;

public final class DelegatingResultHandler extends BaseFrame {
    public Object platformParent;
    public ExitState platformProperty;
    public int resolverCache;
    public final ResultDelegate owner;

    public DelegatingResultHandler(ResultDelegate owner, BaseFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object obj) {
        this.platformParent = obj;
        this.resolverCache |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
