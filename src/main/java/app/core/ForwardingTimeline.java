/*
 * Wraps another Timeline and answers each query it overrides by passing it to that timeline, so
 * subclasses change only what they must. Window and period counts, first, last and next window
 * lookups and previous period lookups are final and always delegate. getPeriod, getWindow,
 * getUidOfPeriod and getIndexOfPeriod can be overridden, so a subclass can rewrite period and
 * window data while navigation stays that of the wrapped timeline.
 */
package app.core;

public abstract class ForwardingTimeline extends Timeline {
    /**
     * Set once in the constructor and never reassigned, so every delegated answer comes from the
     * same source.
     */
    public final Timeline timeline;

    public ForwardingTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public SampleQueueState getPeriod(int periodIndex, SampleQueueState period, boolean setIds) {
        return this.timeline.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return this.timeline.getFirstWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return this.timeline.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public final int getPreviousPeriodIndex(int periodIndex, int repeatMode) {
        return this.timeline.getPreviousPeriodIndex(periodIndex, repeatMode);
    }

    @Override
    public final int getPeriodCount() {
        return this.timeline.getPeriodCount();
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return this.timeline.getUidOfPeriod(periodIndex);
    }

    @Override
    public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        return this.timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public final int getWindowCount() {
        return this.timeline.getWindowCount();
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return this.timeline.getIndexOfPeriod(uid);
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        return this.timeline.getLastWindowIndex(shuffleModeEnabled);
    }
}
