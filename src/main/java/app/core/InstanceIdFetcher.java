/*
 * Suspend-block body that reads an instance id from its owner. Each call to invoke casts the first
 * argument to TaskScope and uses create to build a new fetcher that shares the same owner but is
 * bound to the given continuation. It then runs that copy's invokeSuspend with
 * ApplyResult.INSTANCE. The body checks the incoming value with ResultGuard and returns
 * owner.extras.getFirebaseInstanceId().
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class InstanceIdFetcher extends SuspendBlock implements Function2
{
    public final InstanceIdRequest owner;

    @Override
    public final BaseFrame create(final BaseFrame continuation, final Object o) {
        return new InstanceIdFetcher(this.owner, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object continuation) {
        final TaskScope scope = (TaskScope) o;
        // A fresh instance is made per invocation, so the original object is never tied to a
        // caller's continuation.
        return ((InstanceIdFetcher) this.create((BaseFrame) continuation, scope)).invokeSuspend(ApplyResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultGuard.throwOnFailure(o);
        return this.owner.extras.getFirebaseInstanceId();
    }

    public InstanceIdFetcher(final InstanceIdRequest owner, final BaseFrame continuation) {
        super(2, continuation);
        this.owner = owner;
    }
}
