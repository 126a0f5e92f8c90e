/*
 * Checks PlatformCompat executor and spliterator helpers on real executors.
 * awaitExecutorTermination must wait until the executor ends, even when the calling thread is
 * already interrupted, and must leave the interrupt flag set afterwards. shutdownIfNotCommon must
 * shut down a wrapped executor and wait for it without interrupting the caller. toSpliterator must
 * report the expected characteristics and exact size.
 */
package app.core;

import static org.junit.Assert.*;

import java.util.Spliterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformCompatTest {
    @Test
    public void awaitExecutorTerminationWaitsAndRestoresTheInterrupt() throws Exception {
        ExecutorService service = Executors.newSingleThreadExecutor();
        CountDownLatch started = new CountDownLatch(1);
        // The task sleeps far longer than the test runs, so the executor can only terminate
        // promptly if the running task is interrupted.
        service.execute(() -> {
            started.countDown();
            try {
                Thread.sleep(60_000);
            } catch (InterruptedException e) {
                // shutdownNow ends the task
            }
        });
        // Waiting for the latch ensures the task is running before the wait starts, so termination
        // depends on ending that task.
        started.await();
        Thread.currentThread().interrupt();
        PlatformCompat.awaitExecutorTermination(service);
        assertTrue(service.isTerminated());
        // Thread.interrupted() both checks and clears the flag, so the interrupt set by this test
        // does not leak into later tests.
        assertTrue(Thread.interrupted());
    }

    @Test
    public void shutdownIfNotCommonWaitsForTheDelegate() {
        ExecutorService delegate = Executors.newSingleThreadExecutor();
        delegate.execute(() -> { });
        // Only the wrapper is passed in, yet the delegate must already be terminated when the call
        // returns.
        PlatformCompat.shutdownIfNotCommon(new DelegatingExecutorService(delegate));
        assertTrue(delegate.isTerminated());
        assertFalse(Thread.currentThread().isInterrupted());
    }

    @Test
    public void spliteratorIsImmutableNonNullOrdered() {
        Spliterator spliterator = PlatformCompat.toSpliterator(new FixedCollection<>("a", "b"));
        assertTrue(spliterator.hasCharacteristics(Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED));
        // Two elements in the fixed collection give an exact size of 2.
        assertEquals(2, spliterator.getExactSizeIfKnown());
    }
}
