/*
 * Computes the current window bounds of an activity as a Rect.
 */
package app.core;

import android.app.Activity;
import android.graphics.Rect;

public interface ActivityWindowCalculator {
    Rect computeCurrentBounds(Activity activity);
}
