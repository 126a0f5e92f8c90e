/*
 * One cached pool, created on class load; idle threads are reclaimed after sixty seconds.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The thread pool shared by background tasks; it grows as tasks block.
 */
public final class ExecutorHolder {
    public static final ExecutorService SHARED = Executors.newCachedThreadPool();
}
