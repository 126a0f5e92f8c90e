/*
 * Coroutine dispatcher that posts every block to a Handler on the main looper, so dispatched
 * blocks run on the main thread in the order they were posted.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Runs coroutines on the main thread, through its looper.
 */
public final class MainDispatcher extends CoroutineDispatcher {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // Posts even when called on the main thread, so the block runs on a later pass of the
        // looper.
        handler.post(block);
    }
}
