/*
 * Makes the loader on the first call and returns that same one on every later call; synchronized
 * keeps two threads from each making one.
 */
package app.core;

import android.content.Context;

/**
 * The app's one image loader.
 */
public final class ImageLoaders {
    private static ImageLoader loader;

    private ImageLoaders() {
    }

    public static synchronized ImageLoader forContext(Context context) {
        if (loader == null) {
            loader = new ImageLoader();
        }
        return loader;
    }
}
