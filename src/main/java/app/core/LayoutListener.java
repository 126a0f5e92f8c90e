package app.core;

import android.view.ViewTreeObserver;

import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.function.Consumer;

/**
 * Follows a window's layout: the layout info that the device's layout component reports for an
 * activity and, where it is attached to a view tree, its global layout passes.
 */
public interface LayoutListener extends Consumer<WindowLayoutInfo>, ViewTreeObserver.OnGlobalLayoutListener {
    /** A listener that only follows the window layout has nothing to do on a layout pass. */
    @Override
    default void onGlobalLayout() {
    }
}
