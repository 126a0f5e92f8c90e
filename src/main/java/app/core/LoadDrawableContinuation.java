/*
 * Suspend lambda that takes a Context and returns the drawable for a fixed resource id. invoke
 * builds a fresh frame through create, which copies resId and stores the first argument, then runs
 * invokeSuspend on it at once. invokeSuspend rethrows a failed result before it loads the
 * drawable.
 */
package app.core;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadDrawableContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int resId;

    /**
     * Set by create from the lambda's first argument and cast back to Context in invokeSuspend.
     */
    public Object context;

    public LoadDrawableContinuation(int resId, Continuation completion) {
        this.resId = resId;
        super(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Context context = (Context) this.context;
        ResultGuard.throwOnFailure(result);
        return context.getDrawable(resId);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LoadDrawableContinuation frame = new LoadDrawableContinuation(resId, completion);
        frame.context = value;
        return frame;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Context context = (Context) p1;
        return ((LoadDrawableContinuation) create(context, (Continuation) p2)).invokeSuspend(ApplyResult.INSTANCE);
    }
}
