/*
 * Calls Kotlin suspend helpers from Java by passing the Continuation that runBlocking or launch
 * hands to a Function2 lambda. run blocks the test thread until the block's result is ready.
 * launch uses the Unconfined dispatcher, so the block runs in the caller until it first suspends,
 * and the test can check its state as soon as launch returns. The seen list collects, in order,
 * what each helper delivers, so later asserts index into it by position. The second test covers
 * the cancellation and failure paths.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;
import android.view.KeyEvent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SuspendHelpersTest {
    private final List<Object> seen = new ArrayList<>();

    /**
     * Blocks the current thread and returns the block's result.
     */
    private static Object run(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static Job launch(Function2 block) {
        // With Unconfined and DEFAULT start, the block begins immediately on this thread.
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT, block);
    }

    // delayThenReset takes a Duration, so its JVM name carries the inline-class suffix.
    private static Function2 delayThenReset(long millis, DelayedTarget target) throws Exception {
        // The first method whose name starts with the prefix is used.
        Method method = Arrays.stream(DelayCoroutineKt.class.getMethods())
                .filter(m -> m.getName().startsWith("delayThenReset")).findFirst().get();
        // Duration is an inline class over a long, so the raw long is what the reflected method
        // receives.
        long duration = DurationKt.toDuration(millis, DurationUnit.MILLISECONDS);
        return (scope, continuation) -> {
            try {
                // The method is static, hence the null receiver. It gets the coroutine's own
                // continuation, so it can suspend and resume normally.
                return method.invoke(null, duration, target, continuation);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        };
    }

    @Test
    public void suspendHelpers() throws Exception {
        DelayedTarget target = new DelayedTarget();
        target.value = "pending";
        // After a 1 ms delay, the helper resets the value to null.
        run(delayThenReset(1, target));
        assertNull(target.value);

        FlowValue value = new FlowValue("v");
        run((scope, c) -> FlowEmitCoroutineKt.emitFlowValue(seen::add, value, c));
        // The collector receives the value exactly once.
        assertEquals(List.of(value), seen);

        Uri uri = Uri.parse("content://app/item");
        InputEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
        run((scope, c) -> UriEventKt.dispatchUriEvent(new EventSource((u, e) -> seen.add(List.of(u, e))), uri, event, c));
        // This is entry 1, because entry 0 is the emitted flow value.
        assertEquals(List.of(uri, event), seen.get(1));

        PageSource source = new PageSource((PageFetcher) (pages, request) -> seen.add(request));
        List<Object> pages = List.of("p0", "p1");
        run((scope, c) -> PageLoadContinuationKt.loadPage(source, pages, 1, c));
        // loadPage hands the fetcher a request holding the page index and the source.
        PageFetchLambda request = (PageFetchLambda) seen.get(2);
        assertEquals(1, request.pageIndex);
        assertSame(source, request.source);

        ScopeOwner owner = Robolectric.buildActivity(ScopeOwner.class).get();
        Job job = launch(new ScopedSuspendBlock(owner, null));
        assertTrue(job.isActive());
        // While suspended, the block holds the owner's only permit, and its job stays active.
        assertEquals(0, owner.resource.availablePermits());

        Host host = new Host();
        host.provider = new DefaultProvider() {
            @Override
            public Object resolve(Context context, Host h, LoadAction action, boolean enabled, Continuation<?> c) {
                seen.add(action.host);
                return "resolved";
            }
        };
        Context context = RuntimeEnvironment.getApplication();
        // The provider is called with a LoadAction pointing at this host, and its return value
        // becomes the result.
        assertEquals("resolved", run((scope, c) -> new ResolveContinuation(host, context, true, null).invoke(scope, c)));
        // Entries 0 to 2 came from the earlier helpers.
        assertEquals(List.of(host), seen.subList(3, seen.size()));
    }

    @Test
    public void cancelledOrFailedBlocksSkipTheirWorkOrReleaseAndRethrow() throws Exception {
        DelayedTarget target = new DelayedTarget();
        target.value = "pending";
        // The 60-second delay makes sure the cancel lands while the block is suspended, so the
        // target is never reset.
        Job delayed = launch(delayThenReset(60_000, target));
        delayed.cancel(null);
        assertTrue(delayed.isCancelled());
        assertEquals("pending", target.value);

        ScopeOwner owner = Robolectric.buildActivity(ScopeOwner.class).get();
        Job scoped = launch(new ScopedSuspendBlock(owner, null));
        scoped.cancel(null);
        assertTrue(scoped.isCompleted() && scoped.isCancelled());
        // Cancellation releases the permit back to 1.
        assertEquals(1, owner.resource.availablePermits());

        ResolveContinuation resolve = new ResolveContinuation(new Host(), RuntimeEnvironment.getApplication(), false, null);
        // Label 1 makes invokeSuspend treat the call as a resumption, so it rethrows the failure
        // result as the same instance.
        resolve.setLabel(1);
        IllegalStateException failure = new IllegalStateException("resolve failed");
        assertSame(failure, assertThrows(IllegalStateException.class,
                () -> resolve.invokeSuspend(ResultKt.createFailure(failure))));
    }
}
