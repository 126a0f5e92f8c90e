package app.core;

/**
 * A window of a timeline, filled in by Timeline.getWindow.
 */
public final class Window {
}
