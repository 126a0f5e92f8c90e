package app.core;

/**
 * Passes every call on to the wrapped timeline. getPeriod, getUidOfPeriod, getWindow and
 * getIndexOfPeriod stay open for subclasses to change. Window counts and index navigation are
 * final, so they always match the wrapped timeline.
 */
public abstract class ForwardingTimeline extends Timeline {
    public final Timeline timeline;

    public ForwardingTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public SampleQueueState getPeriod(int i, SampleQueueState period, boolean z) {
        return this.timeline.getPeriod(i, period, z);
    }

    @Override
    public final int getFirstWindowIndex(boolean z) {
        return this.timeline.getFirstWindowIndex(z);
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
    public Object getUidOfPeriod(int i) {
        return this.timeline.getUidOfPeriod(i);
    }

    @Override
    public Window getWindow(int i, Window window, long j) {
        return this.timeline.getWindow(i, window, j);
    }

    @Override
    public final int getWindowCount() {
        return this.timeline.getWindowCount();
    }

    @Override
    public int getIndexOfPeriod(Object obj) {
        return this.timeline.getIndexOfPeriod(obj);
    }

    @Override
    public final int getLastWindowIndex(boolean z) {
        return this.timeline.getLastWindowIndex(z);
    }
}
