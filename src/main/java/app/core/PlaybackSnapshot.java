/*
 * Immutable, so a change means building a new snapshot. PlayerImpl.withState, for example, copies
 * the timeline, period and position and replaces only the state.
 */
package app.core;

/**
 * What the player is playing at one moment: the timeline, the period, the position in it and the
 * playback state (1 idle, 2 buffering, 3 ready, 4 ended).
 */
public final class PlaybackSnapshot {
    public final Timeline timeline;
    public final PeriodId periodId;
    public final long positionUs;
    public final int state;

    public PlaybackSnapshot(Timeline timeline, PeriodId periodId, long positionUs, int state) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionUs = positionUs;
        this.state = state;
    }
}
