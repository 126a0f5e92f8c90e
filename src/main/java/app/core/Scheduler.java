package app.core;

import java.util.concurrent.ScheduledFuture;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public interface Scheduler {

    /**
     * The returned ScheduledFuture lets the caller cancel the job, query its delay, or wait for
     * it.
     */
    ScheduledFuture schedule(Job job);

    /**
     * Runs the block on the dispatcher, then resumes the caller's frame with its result; the
     * caller is suspended until then.
     */
    static Object launch(Dispatcher dispatcher, BaseFrame block, BaseFrame completion) {
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> completion.resumeWith(block.invokeStep(ApplyResult.INSTANCE)));
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** Runs a binding action for a view holder; Immediate runs it at once on this thread. */
    static Object schedule(ExecutionModes mode, BindingAction action, ItemViewHolder holder) {
        return action.bind(holder);
    }

    /**
     * Launches the block in the scope. Bit 1 of defaults stands for the scope's own context in
     * place of the given one.
     */
    static LaunchedJob launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return new LaunchedJob(BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block));
    }
}
