/*
 * Returns the view's elevation as View.getElevation reports it.
 */
package app.core;

import android.view.View;

/**
 * Reads a view's elevation.
 */
public final class ViewElevation {
    private ViewElevation() {
    }

    public static float getElevation(View view) {
        return view.getElevation();
    }
}
