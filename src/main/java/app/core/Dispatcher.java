/*
 * Adapts an Executor to a kotlinx CoroutineDispatcher: each dispatched block goes to execute
 * whatever the context, so the thread it runs on depends only on the executor.
 */
package app.core;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A coroutine dispatcher that runs each block on its executor.
 */
public class Dispatcher extends CoroutineDispatcher {
    public final Executor executor;

    public Dispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.executor.execute(block);
    }
}
