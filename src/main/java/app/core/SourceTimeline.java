/*
 * Builds a Timeline over a list of SourceInfo entries by copying each entry's uid into an array at
 * construction, so later changes to the list are not seen. The window count and the period count
 * are both the list size, and period i is known by uid i. getIndexOfPeriod maps a uid back to its
 * index with a linear equals search and gives -1 when the uid is absent. getPeriod refills the
 * caller's period object in place, with zero duration and an unset end time, instead of allocating
 * a new one.
 */
package app.core;

import java.util.List;

/**
 * The timeline of the player's playlist: one window with one period per holder, known by the
 * holder's uid.
 */
public final class SourceTimeline extends Timeline {
    public final int windowCount;
    private final Object[] uids;
    private final RandomOrder shuffleOrder;

    public SourceTimeline(List holders, RandomOrder shuffleOrder) {
        this.windowCount = holders.size();
        this.uids = new Object[windowCount];
        for (int i = 0; i < windowCount; i++) {
            // Every element must be a SourceInfo, or this cast throws ClassCastException.
            uids[i] = ((SourceInfo) holders.get(i)).uid;
        }
        this.shuffleOrder = shuffleOrder;
    }

    /** The first window to play, in shuffled order or not; -1 when there is none. */
    public int getFirstIndex(boolean shuffleModeEnabled) {
        if (windowCount == 0) {
            return -1;
        }
        // Shuffled play starts at the first entry of the shuffle order's indices array.
        return shuffleModeEnabled ? shuffleOrder.indices[0] : 0;
    }

    @Override
    public SampleQueueState getPeriod(int periodIndex, SampleQueueState period, boolean setIds) {
        Object uid = uids[periodIndex];
        // With setIds false, both tag and value stay null, so a caller that needs the uid must
        // pass true.
        period.tag = setIds ? uid : null;
        period.value = setIds ? uid : null;
        period.index = periodIndex;
        period.durationUs = 0;
        period.endTimeUs = TimeUtil.TIME_UNSET;
        period.hasEnded = false;
        period.queue = AdPlaybackState.NONE;
        return period;
    }

    @Override
    public int getPeriodCount() {
        return windowCount;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return uids[periodIndex];
    }

    @Override
    public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        if (windowIndex < 0 || windowIndex >= windowCount) {
            throw new IndexOutOfBoundsException();
        }
        return window;
    }

    @Override
    public int getWindowCount() {
        return windowCount;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        for (int i = 0; i < windowCount; i++) {
            if (uids[i].equals(uid)) {
                return i;
            }
        }
        return -1;
    }
}
