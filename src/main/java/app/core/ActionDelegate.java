/*
 * The callback that does the refresh work of a shortcut action.
 */
package app.core;

/**
 * Does the work of a shortcut action for its owner.
 */
public interface ActionDelegate {
    void refresh();
}
