/*
 * The executor has exactly one core thread and one maximum thread over an unbounded
 * LinkedBlockingQueue. Submissions are therefore never refused for lack of room, and they run in
 * the order they were submitted.
 */
package app.core;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs its tasks one at a time on a thread of its own; queued tasks wait in the scheduler.
 */
public class TaskWorker {
    public final ThreadPoolExecutor scheduler =
            new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
}
