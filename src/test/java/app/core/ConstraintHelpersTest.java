/*
 * Exercises unrelated static helpers in ConstraintUtils, one call each. They cover binary search
 * over offsets, trimming an ISO year, open-addressed lookup by hash, reading a finished future,
 * flipping boolean preferences, copying a collection into an array, and adding up the elevation of
 * a view's ancestors. The error tests show what getDone reports for an unfinished future and how
 * toDebugString describes continuations without calling their toString.
 */
package app.core;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import kotlin.coroutines.CoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstraintHelpersTest {
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Also implements ListenableTask so getDone accepts it. The fixed toString lets the error
     * message be matched exactly.
     */
    static final class Task extends CompletableFuture<Object> implements ListenableTask<Object> {
        public String toString() {
            return "task";
        }
    }

    /**
     * Its toString throws, so any debug text built from it must come from the class name and
     * identity hash.
     */
    static final class Broken implements TaskContinuation<Object> {
        public CoroutineContext getContext() {
            return null;
        }

        public void resumeWith(Object result) {
        }

        public String toString() {
            throw new IllegalStateException();
        }
    }

    @Test
    public void helpers() throws Exception {
        OffsetTable table = new OffsetTable(new Object[3], new int[] {0, 5, 10});
        // With offsets 0, 5 and 10, the result is the index of the first offset above the value: 6
        // gives index 2 (offset 10), and 4 gives index 1 (offset 5).
        assertEquals(2, ConstraintUtils.findOffsetIndex(table, 6));
        assertEquals(1, ConstraintUtils.findOffsetIndex(table, 4));
        // The year's eleven digits after the sign are cut to ten by dropping one leading zero.
        assertEquals("+0000002024-01-01", ConstraintUtils.normalizeIsoYear("+00000002024-01-01"));
        assertEquals(20000L, ConstraintUtils.getPacketDurationUs((byte) 0xFC, (byte) 0));
        assertFalse(ConstraintUtils.isDigit(':'));
        assertEquals(5, ConstraintUtils.toOneBasedIndex(4));
        assertTrue(ConstraintUtils.createModeHandler(1) instanceof AlternateModeHandler);
        // The hashes are kept sorted, and "b" and "c" share hash 5.
        ArrayHashSet set = new ArrayHashSet(new int[] {3, 5, 5, 7}, new Object[] {"a", "b", "c", "d"}, 4);
        // Looking up "c" with hash 5 skips "b" at index 1 and finds "c" at index 2.
        assertEquals(2, ConstraintUtils.indexOf(set, "c", 5));
        // A missing key returns the complement of where it would be inserted: after the run of 5s
        // at index 3, and ~3 = -4.
        assertEquals(-4, ConstraintUtils.indexOf(set, "x", 5));
        Task task = new Task();
        task.complete("done");
        ConstraintUtils.getDone(task);
        SharedPreferences preferences = context.getSharedPreferences("t", 0);
        assertTrue(ConstraintUtils.toggleBooleanPreference(preferences, "k", false, true));
        // The second call flips the stored value back, and the stored value agrees with what the
        // call returned.
        assertFalse(ConstraintUtils.toggleBoolean(preferences, "k", false));
        assertFalse(preferences.getBoolean("k", true));
        String[] into = {"x", "y", "z"};
        ConstraintUtils.collectionToArrayInto(List.of("a"), into);
        // The one element goes into slot 0 and the slot after it is set to null. Slot 2 is left
        // alone, as Collection.toArray does with a larger array.
        assertArrayEquals(new String[] {"a", null, "z"}, into);
        // The summed elevation of the view's ancestors.
        FrameLayout outer = new FrameLayout(context);
        FrameLayout inner = new FrameLayout(context);
        View view = new View(context);
        outer.setElevation(2.0F);
        inner.setElevation(4.0F);
        outer.addView(inner);
        inner.addView(view);
        ElevatedShapeState state = new ElevatedShapeState();
        state.elevationOverlay = new ElevationOverlay(true, -1);
        ConstraintUtils.updateParentElevation(view, new ElevatedShapeDrawable(state));
        // The ancestors' elevations add up: 2 + 4 = 6.
        assertEquals(6.0F, state.parentElevation, 0.0F);
    }

    @Test
    public void errorPaths() {
        assertEquals("Future was expected to be done: task", assertThrows(IllegalStateException.class,
                () -> ConstraintUtils.getDone(new Task())).getMessage());
        assertThrows(IllegalArgumentException.class, () -> ConstraintUtils.isDarkMode(context));
        Broken broken = new Broken();
        // Only the class name and identity hex are used, so the throwing toString is never called.
        assertEquals(Broken.class.getName() + "@" + ConstraintUtils.identityHex(broken),
                ConstraintUtils.toDebugString(broken));
        // A named wrapper reports its name and never looks at the continuation it wraps.
        assertEquals("named", ConstraintUtils.toDebugString(new DebugNamedContinuation<>("named", broken)));
    }

    @Test
    public void collectionToArrayFollowsTheIterator() {
        // size() says 2 while five elements come.
        Object[] five = {1, 2, 3, 4, 5};
        // The result has the five elements actually iterated, not the two that size() claims.
        assertArrayEquals(five, ConstraintUtils.collectionToArray(new ArrayList<>(List.of(five)) {
            public int size() {
                return 2;
            }
        }));
    }
}
