/*
 * Holds the single MainDispatcher, created when this class first loads.
 */
package app.core;

/**
 * The app's one main-thread dispatcher.
 */
public final class MainDispatcherHolder {
    public static final MainDispatcher MAIN = new MainDispatcher();

    private MainDispatcherHolder() {
    }
}
