package app.core;

/** A position: where a shape sits, or a point in a playback or transition. */
public interface Position {
}
