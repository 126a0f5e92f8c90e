package app.core;

import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.function.Consumer;

/**
 * Receives the window layout info that the device's layout component reports for an activity.
 */
public interface LayoutListener extends Consumer<WindowLayoutInfo> {
}
