/*
 * Base for wallpaper grid items: it fixes the wallpaper info and the callback at construction and
 * leaves the layout and comparison methods of ThumbnailItem to subclasses.
 */
package app.core;

import dralalio.launcher.theming.wallpapers.WallpaperInfo;

/**
 * A grid thumbnail of a wallpaper or category, with the callback it reports to.
 */
public abstract class WallpaperThumbnailBase implements ThumbnailItem {
    public final WallpaperInfo info;
    public final ThumbnailCallback callback;

    public WallpaperThumbnailBase(WallpaperInfo info, ThumbnailCallback callback) {
        this.info = info;
        this.callback = callback;
    }
}
