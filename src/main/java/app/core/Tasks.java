/*
 * Holds the shared task dispatcher, taken from Dispatchers.main when the class loads.
 * withDispatcher combines a context with a dispatcher through CoroutineContext.plus.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public final class Tasks {
    /** Where tasks that touch the player or the screen run: the main thread. */
    public static final Dispatcher task = Dispatchers.main;

    /**
     * The given context with the dispatcher as its interceptor, replacing any it had.
     */
    public static CoroutineContext withDispatcher(CoroutineContext context, Dispatcher dispatcher) {
        return context.plus(dispatcher);
    }
}
