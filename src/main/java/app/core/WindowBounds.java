/*
 * Immutable copy of a Rect's four edges, with value equality and a conversion back to a fresh
 * Rect.
 */
package app.core;

import android.graphics.Rect;

/**
 * A window's bounds in pixels.
 */
public final class WindowBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * Copies the four ints, so later changes to rect do not reach this object.
     */
    public WindowBounds(Rect rect) {
        this.left = rect.left;
        this.top = rect.top;
        this.right = rect.right;
        this.bottom = rect.bottom;
    }

    public Rect toRect() {
        return new Rect(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WindowBounds)) return false;
        WindowBounds rhs = (WindowBounds) other;
        return left == rhs.left && top == rhs.top && right == rhs.right && bottom == rhs.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the edges in order with a factor of 31: bounds 1, 2, 3, 4 give 31810, and equal
        // bounds always hash alike.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "WindowBounds { [" + left + "," + top + "," + right + "," + bottom + "] }";
    }
}
