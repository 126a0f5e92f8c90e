/*
 * A plain HashMap from string key to drawable, with no eviction or locking of its own.
 */
package app.core;

import android.graphics.drawable.Drawable;

import java.util.HashMap;

/**
 * Keeps the text drawables made so far, by their text, colour and size.
 */
public final class DrawableCache {
    public final HashMap<String, Drawable> drawables = new HashMap<>();
}
