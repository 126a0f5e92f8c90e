/*
 * Sets the loaded drawable straight on the view it wraps, replacing whatever the view showed.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Shows a loaded image in its view.
 */
public final class ImageTarget {
    public final ImageView view;

    public ImageTarget(ImageView view) {
        this.view = view;
    }

    public void onSuccess(Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
