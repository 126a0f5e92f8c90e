/*
 * Host state for a shortcut action, carrying the delegate that refreshes it.
 */
package app.core;

/**
 * Host state of a shortcut action, which refreshes through its delegate.
 */
public class ActionOwner extends HostState {
    public ActionDelegate delegate;

    public ActionOwner(Host host, ActionDelegate delegate) {
        super(host);
        this.delegate = delegate;
    }

    /**
     * The constructor does not call this check, so a null delegate is stored without error until
     * this method is called.
     */
    public static void checkDelegate(ActionDelegate delegate) {
        if (delegate == null) {
            throw new IllegalStateException("delegate is not set");
        }
    }
}
