package app.core;

/**
 * The handler of the alternate mode.
 */
public final class AlternateModeHandler implements ModeHandler {
}
