/*
 * Every change builds a new PlaybackSnapshot and stores it through updatePlaybackInfo; the old
 * snapshot is never mutated. seekTo turns a window and a millisecond position into a period uid
 * and a microsecond position, then moves the snapshot onto them. loadRequest takes an idle
 * snapshot to buffering or to ended. Both first check that the caller is on the looper the player
 * was built on. The playlist holders, the shuffle order and the pending count are kept here as
 * public state for other code.
 */
package app.core;

import android.graphics.Rect;
import android.os.Looper;
import android.util.Pair;

import androidx.media3.exoplayer.dash.DashMediaSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The app-side player: it keeps the playlist holders, the shuffle order and the playback
 * snapshot, and hands playlist changes to the internal player. It is used on the looper it was
 * made on. Positions are in microseconds unless a name says milliseconds.
 */
public class PlayerImpl extends ViewTransitionState implements Player {
    /** The period of an empty timeline. */
    public static final PeriodId PLACEHOLDER_PERIOD = new PeriodId(new Object());

    public final DashMediaSource.Factory mediaSourceFactory;
    public final boolean sharingEnabled;
    public final InternalPlayer internalPlayer;
    public final ArrayList holders = new ArrayList<>();
    /**
     * Starts as an empty order backed by a new Random.
     */
    public RandomOrder shuffleOrder = new RandomOrder(new int[0], new Random());
    /**
     * Starts on an empty timeline at the placeholder period, at position 0, in state 1 (idle).
     */
    public PlaybackSnapshot playbackInfo = new PlaybackSnapshot(new EmptyTimeline(), PLACEHOLDER_PERIOD, 0, 1);
    public int pendingOperationCount;
    /** Why the position last jumped, -1 while it never has. */
    public int discontinuityReason = -1;
    /**
     * Captured at construction: the looper of the building thread, or null when that thread has
     * none.
     */
    private final Looper applicationLooper = Looper.myLooper();

    public PlayerImpl(DashMediaSource.Factory mediaSourceFactory, boolean sharingEnabled, Looper playbackLooper) {
        this.mediaSourceFactory = mediaSourceFactory;
        this.sharingEnabled = sharingEnabled;
        // The internal player gets the separate playback looper, not the application one.
        this.internalPlayer = new InternalPlayer(playbackLooper);
    }

    /** Guards the player's internal state: it may be touched only on its own looper. */
    public void releaseInternal() {
        // Loopers are compared by reference. A player built on a thread without a looper accepts
        // only callers whose threads also have none.
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public static PlaybackSnapshot withState(PlaybackSnapshot info, int state) {
        // Copies the timeline, period and position; only the state changes.
        return new PlaybackSnapshot(info.timeline, info.periodId, info.positionUs, state);
    }

    /** The window the snapshot plays; 0 for an empty timeline. */
    public int currentIndexOf(PlaybackSnapshot info) {
        // The index comes from looking up the snapshot's period uid in the timeline.
        return info.timeline.isEmpty() ? 0 : info.timeline.getIndexOfPeriod(info.periodId.periodUid);
    }

    public long positionOf(PlaybackSnapshot info) {
        return info.positionUs;
    }

    /**
     * The period uid and position to play in a window, the window's start for an unset time;
     * null when the timeline has no window to play.
     */
    public Pair<Object, Long> periodPositionFor(Timeline timeline, int windowIndex, long positionMs) {
        // Both an empty timeline and window -1 return null, which makes applyTimeline fall back to
        // the placeholder period.
        if (timeline.isEmpty() || windowIndex == -1) {
            return null;
        }
        // An unset time maps to 0; any other time is converted through TimeUtil.msToUs.
        long positionUs = positionMs == TimeUtil.TIME_UNSET ? 0 : TimeUtil.msToUs(positionMs);
        // The window index is passed to getUidOfPeriod as a period index, so window i picks the
        // uid of period i.
        return Pair.create(timeline.getUidOfPeriod(windowIndex), positionUs);
    }

    /** The snapshot moved onto a new timeline at the given period position; the state is kept. */
    public PlaybackSnapshot applyTimeline(PlaybackSnapshot info, Timeline timeline, Pair<Object, Long> position) {
        // With no position, the snapshot moves to the placeholder period at 0 on the new timeline.
        if (position == null) {
            return new PlaybackSnapshot(timeline, PLACEHOLDER_PERIOD, 0, info.state);
        }
        // withPeriodUid keeps the rest of the period id and swaps only its uid.
        return new PlaybackSnapshot(timeline, info.periodId.withPeriodUid(position.first), position.second, info.state);
    }

    /** Takes a new snapshot; a position discontinuity records its reason. */
    public void updatePlaybackInfo(PlaybackSnapshot info, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityPositionUs, int oldWindowIndex) {
        // The snapshot is replaced whole. The discontinuity reason stays as it is from one
        // discontinuity until the next.
        this.playbackInfo = info;
        if (positionDiscontinuity) {
            this.discontinuityReason = discontinuityReason;
        }
    }

    /** Moves playback to a position in a window; reported as a seek (reason 1). */
    public void seekTo(int windowIndex, long positionMs) {
        // The thread check runs first, before any state is read.
        releaseInternal();
        // Stays on the current timeline; an empty timeline or window -1 lands on the placeholder
        // period at position 0.
        PlaybackSnapshot info = applyTimeline(playbackInfo, playbackInfo.timeline,
                periodPositionFor(playbackInfo.timeline, windowIndex, positionMs));
        // Arguments are evaluated before the call, so currentIndexOf still sees the snapshot from
        // before the seek.
        updatePlaybackInfo(info, -1, true, 1, info.positionUs, currentIndexOf(playbackInfo));
    }

    /**
     * Whether the player is at the period with this uid, or with a null uid at any period it can
     * play. The step is the waiting caller; the answer comes at once.
     */
    public boolean matches(StepState step, Object periodUid) {
        PlaybackSnapshot info = playbackInfo;
        // A null uid gives true for any non-empty timeline and false while the timeline is empty.
        if (periodUid == null) {
            return !info.timeline.isEmpty();
        }
        // The stored uid is compared with equals; the snapshot's state plays no part in the match.
        return info.periodId.periodUid.equals(periodUid);
    }

    /**
     * Prepares an idle player: it buffers when there is a window to play and ends at once for an
     * empty timeline, from the start when resetPosition is set. The step is the waiting caller.
     */
    public Result loadRequest(StepState step, boolean resetPosition) {
        releaseInternal();
        PlaybackSnapshot info = playbackInfo;
        // Only state 1 (idle) changes. Buffering, ready and ended snapshots are returned
        // unchanged.
        if (info.state == 1) {
            // Idle at 5000 us with resetPosition false on a non-empty timeline becomes state 2 at
            // 5000 us. The same call on an empty timeline gives state 4.
            info = new PlaybackSnapshot(info.timeline, info.periodId, resetPosition ? 0 : info.positionUs,
                    info.timeline.isEmpty() ? 4 : 2);
            // Not reported as a position discontinuity, even when resetPosition moves the position
            // to 0.
            updatePlaybackInfo(info, -1, false, -1, info.positionUs, currentIndexOf(playbackInfo));
        }
        // The result carries the snapshot in force after the call, whether or not it changed.
        return new Result(info);
    }

    // The members below belong to ViewTransitionState's other kinds, not to the player.
    @Override
    public void reset() {
        throw null;
    }

    @Override
    public int getFlags() {
        throw null;
    }

    @Override
    public int getCount() {
        throw null;
    }

    @Override
    public void release() {
        throw null;
    }

    @Override
    public String getName() {
        throw null;
    }

    @Override
    public void configure(Config config) {
        throw null;
    }

    @Override
    public Rect computeBounds(ViewTransitionState other, Rect bounds) {
        throw null;
    }

    @Override
    public Item createItem(Item os, List list) {
        throw null;
    }

    @Override
    public Rect getBoundsAt(int itemIndex, Rect result) {
        throw null;
    }

    /** What a load left the player in. */
    public static final class Result {
        /**
         * The snapshot the load produced, or the unchanged one when the player was not idle.
         */
        public final PlaybackSnapshot snapshot;

        public Result(PlaybackSnapshot snapshot) {
            this.snapshot = snapshot;
        }
    }
}
