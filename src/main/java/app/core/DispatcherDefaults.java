/*
 * Holds one BackgroundDispatcher instance, created when the class is first loaded.
 */
package app.core;

/**
 * The app's one background dispatcher.
 */
public final class DispatcherDefaults {
    public static final BackgroundDispatcher BACKGROUND = new BackgroundDispatcher();

    private DispatcherDefaults() {
    }
}
