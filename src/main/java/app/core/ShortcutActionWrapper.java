/*
 * ShortcutActionWrapper is a transition state whose refreshRole reads the delegate from its
 * ActionOwner value, checks it, and only then tells it to refresh.
 */
package app.core;

public abstract class ShortcutActionWrapper extends ViewTransitionState {
    public ShortcutActionWrapper(ActionOwner actionOwner) {
        super(actionOwner);
    }

    @Override
    public final void refreshRole() {
        ActionDelegate delegate = ((ActionOwner) this.value).delegate;
        ActionOwner.checkDelegate(delegate);
        delegate.refresh();
    }
}
