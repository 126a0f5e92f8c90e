/*
 * Exercises WorkProcessor: starting a worker by id and generation, joining and rejecting duplicate
 * starts, stopping by token, and foreground handling. A blocking worker holds the run open until
 * the test releases it, so enqueued state and stops can be checked mid-run. Every finished or
 * refused start is reported to the execution listener as "id/generation/reschedule", which the
 * test reads from a queue with a timeout. The database is filled in setUp and the processor runs
 * workers on one background thread.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkerStoppedException;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkProcessorTest {
    /**
     * The worker is created from its class name, not passed in, so the test reaches it only
     * through these static latches.
     */
    static CountDownLatch started;
    static CountDownLatch release;

    /**
     * Signals that it started, then blocks until released or for 5 seconds at most, and finally
     * returns false.
     */
    public static class BlockingWorker extends WorkerContext {
        @Override
        public boolean doWork() {
            started.countDown();
            try {
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return false;
        }
    }

    private final LinkedBlockingQueue<String> heard = new LinkedBlockingQueue<>();
    /**
     * Formats each report as id/generation/reschedule, for example "w1/1/false", so assertions
     * compare plain strings.
     */
    private final ExecutionListener listener = (id, reschedule) -> heard.add(id.workSpecId + "/" + id.generation + "/" + reschedule);
    private WorkDatabase database;
    private WorkProcessor processor;
    private WorkSpec spec;

    @Before
    public void setUp() {
        // Fresh latches for each test, since the static fields outlive a single test.
        started = new CountDownLatch(1);
        release = new CountDownLatch(1);
        database = new WorkDatabase();
        // The stored spec is generation 1, which every start request is checked against.
        spec = new WorkSpec("w1", 1, BlockingWorker.class.getName());
        database.workSpecs.put("w1", spec);
        database.workTags.put("w1", Arrays.asList("tag"));
        // A single-thread executor runs the blocking worker off the test thread.
        processor = new WorkProcessor(RuntimeEnvironment.getApplication(), new Configuration(), new TaskExecutor(Executors.newSingleThreadExecutor()), database);
        processor.addExecutionListener(listener);
    }

    private static StartStopToken token(String id, int generation) {
        return new StartStopToken(new WorkGenerationalId(id, generation));
    }

    /**
     * Waits up to 5 seconds for the next report and returns null if none comes.
     */
    private String next() throws InterruptedException {
        return heard.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void runBackgroundWork() throws Exception {
        assertTrue(processor.startWork(token("w1", 1), new WorkInitParams()));
        // Waiting for the worker to start makes the enqueued checks below see a running worker.
        assertTrue(started.await(5, TimeUnit.SECONDS));
        assertTrue(processor.isEnqueued("w1"));
        assertSame(spec, processor.getWorkSpec("w1"));
        release.countDown();
        // The worker returned false and was not stopped, so the report carries reschedule false.
        assertEquals("w1/1/false", next());
        assertFalse(processor.isEnqueued("w1"));
        assertNull(processor.getWorkSpec("w1"));
    }

    @Test
    public void startsThatDoNotRunAWorker() throws Exception {
        StartStopToken first = token("w1", 1);
        assertTrue(processor.startWork(first, new WorkInitParams()));
        // A second token for the running id and generation joins it: no new worker runs and the
        // call returns false.
        assertFalse(processor.startWork(token("w1", 1), new WorkInitParams()));
        assertEquals(2, ((java.util.Set) processor.startWorkMap.get("w1")).size());
        // A different generation while w1 runs is refused and reported at once.
        assertFalse(processor.startWork(token("w1", 2), new WorkInitParams()));
        assertEquals("w1/2/false", next());
        // An id with no stored spec is refused and reported at once.
        assertFalse(processor.startWork(token("none", 0), new WorkInitParams()));
        assertEquals("none/0/false", next());
        release.countDown();
        assertEquals("w1/1/false", next());
        // The stored spec is in generation 1, so a request for generation 0 is out of date.
        assertFalse(processor.startWork(token("w1", 0), new WorkInitParams()));
        assertEquals("w1/0/false", next());
        assertFalse(processor.isEnqueued("w1"));
    }

    @Test
    public void stopWorkOnlyForItsOwnTokens() throws Exception {
        StartStopToken first = token("w1", 1);
        StartStopToken joined = token("w1", 1);
        processor.startWork(first, new WorkInitParams());
        processor.startWork(joined, new WorkInitParams());
        WorkerWrapper wrapper = processor.getWorkerWrapper("w1");
        // A new token with the same id and generation is not one of the recorded tokens, so the
        // worker keeps running.
        processor.stopWork(token("w1", 1), 3);
        assertTrue(processor.isEnqueued("w1"));
        processor.stopWork(joined, 3);
        assertFalse(processor.isEnqueued("w1"));
        // handle returns the failure itself, so join gives back the WorkerStoppedException
        // carrying reason 3.
        assertEquals(3, ((WorkerStoppedException) wrapper.future.handle((value, stop) -> stop).join()).reason);
        release.countDown();
        // A stopped worker reports reschedule true once it finally returns.
        assertEquals("w1/1/true", next());
        processor.removeExecutionListener(listener);
        assertFalse(processor.startWork(token("none", 0), new WorkInitParams()));
        processor.startWork(first, new WorkInitParams());
        // With the listener removed, neither a refused nor an accepted start is reported within
        // 200 ms.
        assertNull(heard.poll(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void foregroundWorkIsNotStoppedAndItsEndStopsTheService() throws Exception {
        StartStopToken first = token("w1", 1);
        processor.startWork(first, new WorkInitParams());
        // Placing the wrapper in the foreground map is what makes stopWork leave it alone.
        processor.foregroundWorkMap.put("w1", processor.enqueuedWorkMap.get("w1"));
        processor.stopWork(first, 1);
        assertTrue(processor.isEnqueued("w1"));
        assertFalse(processor.getWorkerWrapper("w1").future.isDone());
        release.countDown();
        assertEquals("w1/1/false", next());
        Application app = RuntimeEnvironment.getApplication();
        // The end of foreground work starts the service with ACTION_STOP_FOREGROUND.
        assertEquals("ACTION_STOP_FOREGROUND", shadowOf(app).getNextStartedService().getAction());
    }
}
