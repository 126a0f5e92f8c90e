package app.core;

/**
 * Handles one mode of the screen.
 */
public interface ModeHandler {
}
