/*
 * Checks window metrics and folding-layout tracking for HomeActivity. Metrics combine the window
 * bounds with a density taken from the display or from a supplied DensityProvider, and are
 * compared by bounds and density. WindowLayoutTracker shares one component registration among all
 * listeners of an activity, fans each layout change out to them, and drops the registration and
 * its consumer only when the last listener is revoked.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;

import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.extensions.layout.WindowLayoutInfo;

import dralalio.launcher.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WindowTrackingTest {

    @Test
    public void windowMetricsComeFromTheWindowAndTheDensitySource() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Rect bounds = WindowBoundsHelper.instance().computeCurrentBounds(activity);
        WindowMetrics metrics = WindowMetricsProvider.instance.computeWindowMetrics(activity, null);
        // Passing null for the density source falls back to the display metrics' density.
        assertEquals(new WindowMetrics(bounds, activity.getResources().getDisplayMetrics().density), metrics);
        DensityProvider triple = new DensityProvider() {
            @Override
            public float getDensity(Context context) {
                return 3f;
            }
        };
        // The compat path takes its density from the given provider, here 3, while keeping the
        // same bounds.
        assertEquals(new WindowMetrics(bounds, 3f), WindowMetricsProvider.instance.computeWindowMetricsCompat(activity, triple));
        assertNotEquals(metrics, new WindowMetrics(new Rect(0, 0, 1, 1), metrics.density));
        assertNotEquals(metrics, null);
        // hashCode is the bounds hash times 31 plus the raw bits of the density float.
        assertEquals(metrics.bounds.hashCode() * 31 + Float.floatToIntBits(metrics.density), metrics.hashCode());
        assertEquals("WindowMetrics(_bounds=" + metrics.bounds + ", density=" + metrics.density + ")", metrics.toString());
    }

    @Test
    public void listenersOfOneActivityShareOneRegistrationUntilTheLastIsRevoked() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).create().get();
        WindowLayoutComponent component = new WindowLayoutComponent();
        // Runnable::run as the executor below delivers layout changes inline, so the lists fill
        // before the asserts.
        WindowLayoutTracker tracker = new WindowLayoutTracker(component, new ConsumerFactory());
        List<WindowLayoutInfo> first = new ArrayList<>();
        List<WindowLayoutInfo> second = new ArrayList<>();
        LayoutListener a = first::add;
        LayoutListener b = second::add;
        tracker.claim(activity, Runnable::run, a);
        tracker.claim(activity, Runnable::run, b);
        // Two claims for one activity make a single registration with the component.
        assertEquals(1, component.listeners.size());

        WindowLayoutInfo info = new WindowLayoutInfo(List.of());
        // One change reaches both listeners through the shared registration.
        component.onLayoutChanged(activity, info);
        assertEquals(List.of(info), first);
        assertEquals(List.of(info), second);

        tracker.revoke(a);
        // b still holds the activity's registration, so revoking a leaves it in place.
        assertEquals(1, component.listeners.size());
        // A listener that was never claimed is revoked without effect.
        tracker.revoke(info::equals);
        tracker.revoke(b);
        // Revoking the last listener unregisters from the component and drops the consumer.
        assertTrue(component.listeners.isEmpty());
        assertTrue(tracker.consumers.isEmpty());
        // Revoking an already removed listener again changes nothing and leaves no activity entry
        // behind.
        tracker.revoke(b);
        assertTrue(tracker.activities.isEmpty());
    }
}
