/*
 * Exposes one Dispatcher over the shared executor; it is created when the class loads and returned
 * to every caller.
 */
package app.core;

public final class RangeUtil {
    private static final Dispatcher DISPATCHER = new Dispatcher(ExecutorHolder.SHARED);

    /**
     * The dispatcher for background work: the shared thread pool.
     */
    public static Dispatcher getDispatcher() {
        return DISPATCHER;
    }
}
