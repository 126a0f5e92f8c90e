/*
 * SheetSettler defers state changes for bottom and side sheet behaviors. settle records a pending
 * state and schedules one main-looper task, which applies the pending state to the behavior and
 * clears the scheduled flag. Several settle calls before the task runs therefore collapse into the
 * last state. With no attached view, nothing is recorded or scheduled. The third test uses the
 * class through its builder path, which requires a callback and marks the result scheduled only
 * when a config array is present.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.WeakReference;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SheetSettlerTest {

    @Test
    public void sheetsSettle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View sheet = new View(activity);
        activity.setContentView(sheet);
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        // viewRef is set by hand because no layout pass attaches the behavior to the view.
        behavior.viewRef = new WeakReference(sheet);
        SheetSettler settler = new SheetSettler(behavior);

        settler.settle(3);
        settler.settle(6);
        // The second call overwrote the first pending state while one task stayed scheduled.
        assertEquals(6, settler.pendingState);
        assertTrue(settler.scheduled);
        // Idling the looper runs the posted task. It applies state 6 and clears scheduled, so the
        // next settle schedules again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(6, behavior.getState());
        assertFalse(settler.scheduled);

        settler.settle(4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(4, behavior.getState());
    }

    @Test
    public void settlerWithoutViewDoesNothing() {
        SideSheetBehavior behavior = new SideSheetBehavior();
        SheetSettler settler = new SheetSettler(behavior);
        // With no viewRef, and then a reference to null, both calls do nothing, so pendingState
        // keeps its default of 0.
        settler.settle(3);
        behavior.viewRef = new WeakReference(null);
        settler.settle(3);
        assertEquals(0, settler.pendingState);
        assertFalse(settler.scheduled);
    }

    @Test
    public void builderNeedsCallbackAndAnimatesOnlyWithConfig() {
        SheetSettler builder = SheetSettler.create();
        // Building without a callback fails.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, builder::build);
        assertEquals("execute parameter required", e.getMessage());

        builder.callback = new Object();
        SheetSettler plain = builder.build();
        // The built object gets type 3 and keeps the builder itself as its behavior.
        assertEquals(3, plain.behaviorType);
        assertSame(builder, plain.behavior);
        assertFalse(plain.scheduled);

        // Even an empty array is enough, so only the presence of the config matters, not its
        // contents.
        builder.behavior = new ViewTarget[0];
        assertTrue(builder.build().scheduled);
    }
}
