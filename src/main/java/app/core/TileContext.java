package app.core;

/** What the home screen's tiles are shown for. */
public interface TileContext {
}
