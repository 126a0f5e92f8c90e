/*
 * Pairs a media source node with a flag for lazy preparation; both are fixed once built.
 */
package app.core;

/**
 * A source as the playlist holds it; a lazy one is prepared only when it is about to play.
 */
public final class WrappedSource {
    public final MediaSourceNode source;
    public final boolean lazy;

    public WrappedSource(MediaSourceNode source, boolean lazy) {
        this.source = source;
        this.lazy = lazy;
    }
}
