/*
 * Holds one static weak map, which is not synchronized.
 */
package app.core;

import java.util.WeakHashMap;

/**
 * Per-view values kept only while the view lives.
 */
public final class ViewPropertyCache {
    public static final WeakHashMap CACHE = new WeakHashMap();

    private ViewPropertyCache() {
    }
}
