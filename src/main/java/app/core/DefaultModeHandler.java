package app.core;

/**
 * The handler of the default mode.
 */
public final class DefaultModeHandler implements ModeHandler {
}
