/*
 * Shares one static weak-keyed map; WeakHashMap is not synchronized, so threads that use it must
 * coordinate.
 */
package app.core;

import java.util.WeakHashMap;

/**
 * State shared by the view helpers.
 */
public final class ViewSupport {
    /** Per-view data, held weakly so views can be collected. */
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewSupport() {
    }
}
