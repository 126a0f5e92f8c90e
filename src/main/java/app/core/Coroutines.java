/*
 * Bridges a Kotlin coroutine block into a WorkJob backed by a SettableFuture.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

public final class Coroutines {
    /**
     * Starts block in its own scope over context; the returned job's future settles when it ends.
     */
    public static WorkJob launch(CoroutineContext context, Function2 block) {
        SettableFuture future = new SettableFuture();
        // The block runs as async in a fresh scope over context, started at once, with no extra
        // context elements added.
        Deferred deferred = BuildersKt.async(CoroutineScopeKt.CoroutineScope(context),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        // Settles the future exactly once: with the value on a normal end, otherwise with the
        // cause, cancellation included.
        deferred.invokeOnCompletion(cause -> {
            if (cause == null) {
                // getCompleted is safe here because a null cause means the deferred finished with
                // a value.
                future.complete(deferred.getCompleted());
            } else {
                future.setException(cause);
            }
            return Unit.INSTANCE;
        });
        return new WorkJob(future);
    }
}
