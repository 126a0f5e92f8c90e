/*
 * Base for a playlist model split into windows and periods; subclasses supply the counts, the
 * lookups and the filled-in Window and period objects. The base navigation ignores
 * shuffleModeEnabled, walks indices in plain order and uses -1 for no index.
 */
package app.core;

/**
 * A playlist seen as windows and periods. Window indices run 0..getWindowCount()-1; the repeat
 * modes are 0 off, 1 one and 2 all.
 */
public abstract class Timeline {
    public abstract SampleQueueState getPeriod(int periodIndex, SampleQueueState period, boolean setIds);

    public abstract int getPeriodCount();

    public abstract Object getUidOfPeriod(int periodIndex);

    public abstract Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs);

    public abstract int getWindowCount();

    public abstract int getIndexOfPeriod(Object uid);

    public boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : 0;
    }

    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : getWindowCount() - 1;
    }

    /**
     * With three windows, repeat one returns the same index; index 2 returns -1 when repeat is off
     * and 0 when it is all; index 0 returns 1.
     */
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == 1) {
            return windowIndex;
        }
        if (windowIndex == getLastWindowIndex(shuffleModeEnabled)) {
            return repeatMode == 2 ? getFirstWindowIndex(shuffleModeEnabled) : -1;
        }
        return windowIndex + 1;
    }

    public int getPreviousPeriodIndex(int periodIndex, int repeatMode) {
        if (repeatMode == 1) {
            return periodIndex;
        }
        // With four periods and repeat all, period 0 goes back to 3; with repeat off it returns
        // -1.
        if (periodIndex == 0) {
            return repeatMode == 2 ? getPeriodCount() - 1 : -1;
        }
        return periodIndex - 1;
    }
}
