/*
 * The suspend body that runs a worker. invoke makes a fresh runner through create and runs
 * invokeSuspend at once. That call checks the incoming result, calls the worker's doWork, puts the
 * answer in the wrapper's future and returns what join gives.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body of a worker's run: does the work and settles the wrapper's future.
 */
public final class WorkRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkerWrapper workerWrapper;

    public WorkRunner(WorkerWrapper workerWrapper, Continuation completion) {
        this.workerWrapper = workerWrapper;
        super(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultGuard.throwOnFailure(result);
        WorkerWrapper wrapper = this.workerWrapper;
        // params.worker must be a WorkerContext, or the cast throws ClassCastException.
        wrapper.future.complete(((WorkerContext) wrapper.params.worker).doWork());
        // If the work was stopped meanwhile, the future holds the stop and the run ends with it.
        return wrapper.future.join();
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each create binds a new runner to the same wrapper and to the given completion.
        return new WorkRunner(this.workerWrapper, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((WorkRunner) create(p1, (Continuation) p2)).invokeSuspend(ApplyResult.INSTANCE);
    }
}
