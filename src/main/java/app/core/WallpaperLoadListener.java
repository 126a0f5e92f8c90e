/*
 * An image request listener tied to one WallpaperCollectionActivity. Only success is handled here:
 * it switches the activity's adapter out of its loading state, so the adapter must exist by the
 * time the image arrives.
 */
package app.core;

import android.graphics.drawable.Drawable;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/**
 * Ends the collection screen's loading state once the picked image is loaded.
 */
public final class WallpaperLoadListener implements ImageRequest.Listener {
    public final int kind;
    public final WallpaperCollectionActivity activity;

    public WallpaperLoadListener(int kind, WallpaperCollectionActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onSuccess(ImageRequest request, Drawable result) {
        activity.adapter.setLoading(false);
    }
}
