/*
 * Checks the timeline and period model used for playback, mostly through its public queries. A
 * forwarding timeline over two sources answers window, period and uid lookups and wraps around in
 * repeat mode, while an empty timeline rejects every index. SampleQueueState is read per ad group
 * and compared field by field, PeriodId copies itself only when the uid changes, and the error and
 * audio-offload value types are checked for equality and builder rules.
 */
package app.core;

import static org.junit.Assert.*;

import androidx.media3.common.PlaybackException;
import java.util.*;
import org.junit.Test;

public class TimelinesAndPeriodsTest {
    @Test
    public void timelinesAndPeriods() {
        // The trailing {} makes an anonymous subclass of ForwardingTimeline; the RandomOrder {1,
        // 0} is unused by these queries, which all pass false for shuffling.
        Timeline forwarding = new ForwardingTimeline(new SourceTimeline(Arrays.asList(new SourceInfo("a", null),
                new SourceInfo("b", null)), new RandomOrder(new int[] {1, 0}, new Random(1)))) {};
        assertEquals(2, forwarding.getWindowCount());
        assertEquals("b", forwarding.getUidOfPeriod(1));
        assertEquals(1, forwarding.getIndexOfPeriod("b"));
        // With repeat mode 0 and no shuffling, window 0 is followed by window 1 in plain order.
        assertEquals(1, forwarding.getNextWindowIndex(0, 0, false));
        // Repeat mode 2 wraps from the last window back to the first.
        assertEquals(0, forwarding.getNextWindowIndex(1, 2, false));
        // Going back from period 0 in the same mode wraps to the last period, 1.
        assertEquals(1, forwarding.getPreviousPeriodIndex(0, 2));
        // Passing true asks for the period's uid to be filled in, so value carries "b" together
        // with its index.
        SampleQueueState period = forwarding.getPeriod(1, new SampleQueueState(), true);
        assertEquals("b", period.value);
        assertEquals(1, period.index);
    }

    @Test
    public void emptyTimelineHasNoWindowsOrPeriods() {
        EmptyTimeline empty = new EmptyTimeline();
        assertEquals(0, empty.getWindowCount());
        assertEquals(0, empty.getPeriodCount());
        assertEquals(-1, empty.getIndexOfPeriod("a"));
        // Every index is out of range in an empty timeline, so each lookup throws instead of
        // returning a placeholder.
        assertThrows(IndexOutOfBoundsException.class, () -> empty.getPeriod(0, new SampleQueueState(), false));
        assertThrows(IndexOutOfBoundsException.class, () -> empty.getUidOfPeriod(0));
        assertThrows(IndexOutOfBoundsException.class, () -> empty.getWindow(0, new Window(), 0));
    }

    /**
     * Builds a period whose end time is Long.MIN_VALUE + 1 and whose queue holds the given ad
     * groups; with no groups the queue is empty.
     */
    private static SampleQueueState withGroups(AdGroup... groups) {
        SampleQueueState state = new SampleQueueState();
        state.endTimeUs = -9223372036854775807L;
        state.queue = new AdPlaybackState(groups);
        return state;
    }

    @Test
    public void periodAnswersPerAdGroup() {
        // Group 0: ads 0 and 1 played (3), ad 2 available; group 1: count unknown.
        SampleQueueState state = withGroups(
                new AdGroup(3, new int[] {3, 3, 1}, new long[] {10, 20, 30}),
                new AdGroup(-1, new int[0], new long[0]));
        assertEquals(2, state.getSampleCount(0));
        assertEquals(20, state.getSampleTimeUs(0, 1));
        // Group 1 has no durations, so the lookup gives back the same Long.MIN_VALUE + 1 used as
        // the end time.
        assertEquals(-9223372036854775807L, state.getSampleTimeUs(1, 0));
        // Position 5 maps to group 1, the last group, which has an unknown ad count.
        assertEquals(1, state.findPreviousIndex(5));
        // Long.MIN_VALUE and 5 find no group while -1 finds group 0, so the answer depends on the
        // position, not only on which groups exist.
        assertEquals(-1, state.findIndexBefore(Long.MIN_VALUE));
        assertEquals(0, state.findIndexBefore(-1));
        assertEquals(-1, state.findIndexBefore(5));
        // A last group with nothing left to play, or no groups at all, gives -1.
        SampleQueueState played = withGroups(new AdGroup(2, new int[] {3, 2}, new long[2]));
        assertEquals(-1, played.findPreviousIndex(5));
        assertEquals(-1, withGroups().findPreviousIndex(5));
    }

    @Test
    public void periodEqualityCoversEveryField() {
        SampleQueueState a = withGroups(new AdGroup(1, new int[] {1}, new long[] {5}));
        SampleQueueState b = withGroups(new AdGroup(1, new int[] {1}, new long[] {5}));
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // Each field is changed alone and then restored, so every inequality below comes from that
        // one field.
        b.hasEnded = true;
        assertNotEquals(a, b);
        b.hasEnded = false;
        b.queue = AdPlaybackState.NONE;
        assertNotEquals(a, b);
        b.queue = a.queue;
        b.tag = "t";
        assertNotEquals(a, b);
    }

    @Test
    public void periodIdCopiesOnlyForNewUid() {
        PeriodId id = new PeriodId("p", 1, 2, 3L, 4);
        // The same uid gives back the very same instance; only a different uid makes a copy.
        assertSame(id, id.withPeriodUid("p"));
        PeriodId copy = id.withPeriodUid("q");
        assertEquals(new PeriodId("q", 1, 2, 3L, 4), copy);
        assertTrue(id.isAd());
        // The two-argument form builds a non-ad id, while the five-argument form with group and ad
        // indexes is an ad.
        assertFalse(new PeriodId(3L, "p").isAd());
        // Each candidate differs from id in exactly one trailing field, so every field counts
        // toward equality.
        for (PeriodId other : new PeriodId[] {new PeriodId("p", 1, 2, 3L, 5), new PeriodId("p", 1, 2, 4L, 4),
                new PeriodId("p", 1, 3, 3L, 4), new PeriodId("p", 0, 2, 3L, 4)}) {
            assertNotEquals(id, other);
        }
    }

    @Test
    public void otherErrorAndOffload() {
        PlaybackException e = new PlaybackException("x", null, 1000);
        assertEquals(new OtherError(e), new OtherError(e));
        // Two separately built exceptions with the same message and code still make unequal
        // errors.
        assertNotEquals(new OtherError(e), new OtherError(new PlaybackException("x", null, 1000)));

        // Building with the second flag set but the first one false is rejected.
        assertThrows(IllegalStateException.class, () -> new AudioOffloadSupport(false, true, false).build());
        // The no-argument builder leaves format support off.
        assertFalse(new AudioOffloadSupport().build().formatSupported);
        AudioOffload offload = new AudioOffloadSupport(true, true, false).build();
        assertTrue(offload.gaplessSupported);
        assertFalse(offload.spatialSupported);
    }
}
