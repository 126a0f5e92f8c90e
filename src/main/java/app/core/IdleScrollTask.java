/*
 * The coroutine body a list launches when scrolling settles. It runs the work state's onIdle
 * callback with the owner and the list, never suspends, and then completes with Unit. create and
 * invoke are the lambda plumbing that lets each launch run a fresh copy.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The job a list launches when its scrolling settles: it does the list's idle work.
 */
public final class IdleScrollTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScrollWorkState workState;
    public final ScopeOwner owner;
    public final RecyclerView recyclerView;

    public IdleScrollTask(ScrollWorkState workState, ScopeOwner owner, RecyclerView recyclerView, Continuation<Object> completion) {
        // Arity 2 matches Function2: the scope plus the completion.
        super(2, completion);
        this.workState = workState;
        this.owner = owner;
        this.recyclerView = recyclerView;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultGuard.throwOnFailure(result);
        workState.onIdle.accept(owner, recyclerView);
        return Unit.INSTANCE;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the captured values into a new task bound to the new completion, so the same task
        // can be launched again.
        return (Continuation) new IdleScrollTask(workState, owner, recyclerView, (Continuation<Object>) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((IdleScrollTask) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
