/*
 * Carries a new playlist to the internal player as one immutable set of values: the holders, the
 * shuffle order over them, and the window and position to start from.
 */
package app.core;

import java.util.List;

/**
 * A new playlist for the internal player: its holders, shuffle order, and where to start.
 */
public final class PlaylistUpdate {
    public final List holders;
    public final RandomOrder shuffleOrder;
    public final int windowIndex;
    public final long positionUs;

    public PlaylistUpdate(List holders, RandomOrder shuffleOrder, int windowIndex, long positionUs) {
        this.holders = holders;
        this.shuffleOrder = shuffleOrder;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }
}
