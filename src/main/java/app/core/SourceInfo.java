/*
 * An immutable pair of a uid and a WrappedSource; SourceTimeline reads the uid of each entry.
 */
package app.core;

/**
 * What the player keeps of a playlist holder: its uid and source.
 */
public final class SourceInfo {
    public final Object uid;
    public final WrappedSource wrapped;

    public SourceInfo(Object uid, WrappedSource wrapped) {
        this.uid = uid;
        this.wrapped = wrapped;
    }
}
