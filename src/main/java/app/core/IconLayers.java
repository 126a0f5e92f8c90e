/*
 * An unchangeable set of the two icon drawables, whether the icon is adaptive, and an inset in dp;
 * the drawables are held as given, not copied.
 */
package app.core;

import android.graphics.drawable.Drawable;

/**
 * The layers of an adaptive launcher icon: a background behind a foreground.
 */
public final class IconLayers {
    public final Drawable background;
    public final Drawable foreground;
    public final boolean adaptive;
    public final int insetDp;

    public IconLayers(Drawable background, Drawable foreground, boolean adaptive, int insetDp) {
        this.background = background;
        this.foreground = foreground;
        this.adaptive = adaptive;
        this.insetDp = insetDp;
    }
}
