/*
 * Gives a child's horizontal extent including its margins, for lists laid out horizontally.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * Measures children along a horizontal list's axis.
 */
public final class AxisHelper {

    /**
     * The child's width with its horizontal margins.
     */
    public int decoratedSize(View child) {
        int size = child.getWidth();
        // Layout params without margins count the width alone. With margins, width 100 plus
        // margins 8 and 12 gives 120.
        if (child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            size += params.leftMargin + params.rightMargin;
        }
        return size;
    }
}
