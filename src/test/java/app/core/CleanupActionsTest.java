/*
 * Drives ActionHandler, which picks an action by its id and applies it to a tag and an argument.
 * The first test walks ids 0 to 15 except 9: it registers the argument with the tag, runs the
 * handler and asserts the argument is gone. The second test covers id 9, which turns location
 * availability into a request and routes the outcome to a ResultSink. Robolectric supplies the
 * activity that views, Lottie and connectivity need as a Context.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.location.LocationAvailability;

import dralalio.launcher.theming.ThemeController;
import dralalio.launcher.weather.location.ExpectedNoLocationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class CleanupActionsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();

    /**
     * Passes null to apply, so these ids must work from the constructor's tag and argument alone.
     */
    private static Object run(int id, Object tag, Object arg) {
        return new ActionHandler(id, tag, arg).apply(null);
    }

    @Test
    public void eachIdDetachesWhatItNames() throws Exception {
        ListenerOwner owner = new ListenerOwner();
        OwnerListener ownerListener = new OwnerListener() { };
        owner.listeners.add(ownerListener);
        assertSame(ApplyResult.INSTANCE, run(0, owner, ownerListener));
        assertTrue(owner.listeners.isEmpty());

        List<String> heard = new ArrayList<>();
        AnimatorCallback callback = new AnimatorCallback() {
            public void onAnimationStart(Animator a) { heard.add("start"); }
            public void onAnimationEnd(Animator a) { heard.add("end"); }
            public void onAnimationCancel(Animator a) { heard.add("cancel"); }
            public void onAnimationRepeat(Animator a) { }
        };
        LottieAnimationView lottie = new LottieAnimationView(activity);
        lottie.lottieDrawable.animator.addListener(callback);
        run(1, lottie, callback);
        // Removing the last listener leaves getListeners returning null, not an empty list.
        assertTrue(lottie.lottieDrawable.animator.getListeners() == null);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // Started before the callback is added, so onAnimationStart is never recorded. An empty
        // heard afterwards shows the callback was detached before the animator stopped; otherwise
        // cancel and end would appear.
        animator.start();
        animator.addListener(callback);
        run(2, animator, callback);
        assertFalse(animator.isRunning());
        assertTrue(heard.isEmpty());

        ResultEmitter emitter = new ResultEmitter();
        // heard is still empty at this point, so the single "cancelled" shows that id 3 ran the
        // action once.
        run(3, emitter, (CancelAction) () -> heard.add("cancelled"));
        assertTrue(emitter.completed);
        assertEquals(List.of("cancelled"), heard);

        ClosableResource failing = new ClosableResource() {
            public ResourceHandle getHandle() { return () -> { throw new IllegalStateException("busy"); }; }
            public SnapshotData getSnapshot() { return null; }
            public long getSize() { return 0; }
        };
        // The handle throws "busy", and this passes only if id 4 absorbs that failure instead of
        // throwing.
        run(4, failing, null);

        OwnerImpl ownerImpl = new OwnerImpl(null);
        OwnedSubject subject = new OwnedSubject() { };
        OwnedCursor cursor = new OwnedCursor() { };
        ownerImpl.attached.add(subject);
        ownerImpl.attached.add(cursor);
        // Ids 5 and 6 remove different kinds of object from the same attached list.
        run(5, ownerImpl, subject);
        run(6, ownerImpl, cursor);
        assertTrue(ownerImpl.attached.isEmpty());

        Holder holder = new Holder();
        HolderObserver observer = new HolderObserver() { };
        holder.observer.add(observer);
        run(7, holder, observer);
        assertTrue(holder.observer.isEmpty());

        ConnectivityHolder connectivity = new ConnectivityHolder(activity);
        NetworkStateCallback network = new NetworkStateCallback();
        ConnectivityManager manager = connectivity.getConnectivityManager();
        manager.registerNetworkCallback(new NetworkRequest.Builder().build(), network);
        run(8, connectivity, network);
        assertTrue(org.robolectric.Shadows.shadowOf(manager).getNetworkCallbacks().isEmpty());
        // A second removal of a callback that is already unregistered must return without
        // throwing.
        run(8, connectivity, network);

        TaskWorker worker = new TaskWorker();
        CountDownLatch busy = new CountDownLatch(1);
        // This job blocks until the latch opens, which keeps the worker busy. The next task
        // therefore waits in the queue where id 10 can remove it, and counting down at the end
        // releases the blocked job.
        worker.scheduler.execute(() -> {
            try { busy.await(); } catch (InterruptedException ignored) { }
        });
        WorkTask task = () -> heard.add("task");
        worker.scheduler.execute(task);
        run(10, worker, task);
        assertFalse(worker.scheduler.getQueue().contains(task));
        busy.countDown();

        Controller controller = new Controller();
        Listener listener = new Listener() { };
        controller.listeners.add(listener);
        controller.observers.add(listener);
        run(11, controller, listener);
        assertTrue(controller.listeners.isEmpty());
        // Id 11 touches only listeners, so the same object stays in observers until id 12 runs.
        assertEquals(1, controller.observers.size());
        run(12, controller, listener);
        assertTrue(controller.observers.isEmpty());

        Sink sink = new Sink();
        Entry entry = new Entry() { };
        sink.queue.add(entry);
        // Id 13 gets the Wrapper, not the Sink, and still empties the wrapped sink's queue.
        run(13, new Wrapper(sink), entry);
        assertTrue(sink.queue.isEmpty());

        ThemeController themes = new ThemeController();
        ThemeObserver themeObserver = new ThemeObserver() { };
        themes.observers.add(themeObserver);
        run(14, themes, themeObserver);
        assertTrue(themes.observers.isEmpty());

        View view = new View(activity);
        List<String> layouts = new ArrayList<>();
        LayoutListener layoutListener = new LayoutListener() {
            public void accept(androidx.window.extensions.layout.WindowLayoutInfo info) { }
            public void onGlobalLayout() { layouts.add("layout"); }
        };
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        run(15, view, layoutListener);
        // Dispatching a layout after removal shows the listener no longer fires.
        view.getViewTreeObserver().dispatchOnGlobalLayout();
        assertTrue(layouts.isEmpty());
    }

    @Test
    public void locationRequestRoutesItsResultAndFailureToTheEmitter() {
        List<Object> results = new ArrayList<>();
        ResultSink sink = new ResultSink() {
            public void onSuccess(Object value) { results.add(value); }
            public void onError(FailureResult failure) { results.add(failure.exception); }
        };
        LocationServiceClient client = new LocationServiceClient();
        // Unlike the cleanup ids, id 9 is applied with real input: the LocationAvailability to act
        // on.
        ActionHandler request = new ActionHandler(9, client, sink);
        request.apply(new LocationAvailability(0));
        // Codes 0 and 999 each send a request, while 1000 below sends none.
        request.apply(new LocationAvailability(999));
        assertEquals(2414, client.sent.get(0).methodKey);
        assertSame(FeatureSets.LOCATION, client.sent.get(0).features);
        // Completing the first request and failing the second reach the sink in order: onSuccess
        // gets the value, and onError gets the exception itself.
        client.requests.get(0).complete("here");
        IllegalStateException failure = new IllegalStateException("no fix");
        client.requests.get(1).fail(failure);
        assertEquals(List.of("here", failure), results);

        // With 1000, the sink's onError receives an ExpectedNoLocationException and no request is
        // sent.
        request.apply(new LocationAvailability(1000));
        assertEquals(2, client.sent.size());
        assertTrue(results.get(2) instanceof ExpectedNoLocationException);
    }
}
