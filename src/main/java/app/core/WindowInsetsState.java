/*
 * Holds the WindowInsets a view was given, unchanged.
 */
package app.core;

import android.view.WindowInsets;

/**
 * The window insets that a view is given.
 */
public final class WindowInsetsState {
    public final WindowInsets impl;

    public WindowInsetsState(WindowInsets impl) {
        this.impl = impl;
    }
}
