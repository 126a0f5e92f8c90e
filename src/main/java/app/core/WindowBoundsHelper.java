/*
 * Single shared helper that asks an activity's WindowManager for its current window bounds.
 */
package app.core;

import android.app.Activity;
import android.graphics.Rect;
import android.view.WindowManager;

/**
 * Shared helper that reads an activity's current window bounds from its window manager.
 */
public final class WindowBoundsHelper {
    private static final WindowBoundsHelper INSTANCE = new WindowBoundsHelper();

    public static WindowBoundsHelper instance() {
        return INSTANCE;
    }

    public Rect computeCurrentBounds(Activity activity) {
        // getCurrentWindowMetrics exists from API level 30 on, and the bounds are read anew on
        // every call.
        return activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
    }
}
