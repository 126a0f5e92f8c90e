/*
 * Thumbnail item shown with the category thumbnail layout. Two items count as having the same
 * contents only when both are this class and hold equal wallpaper info; the untyped check casts
 * its argument and reuses that test.
 */
package app.core;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperCategoryThumbnail extends WallpaperThumbnailBase {
    @Override
    public final boolean isSameContent(Object other) {
        // The argument must be a ThumbnailItem, or the cast fails.
        return areContentsTheSame((ThumbnailItem) other);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.wallpaper_collection_category_thumbnail;
    }

    @Override
    public final boolean areContentsTheSame(ThumbnailItem item) {
        // Items of another thumbnail class never match, even when their info is equal.
        if (item instanceof WallpaperCategoryThumbnail) {
            WallpaperCategoryThumbnail wallpaperCategoryThumbnail = (WallpaperCategoryThumbnail) item;
            if (Intrinsics.areEqual(this.info, wallpaperCategoryThumbnail.info)) {
                return true;
            }
        }
        return false;
    }

    public WallpaperCategoryThumbnail(WallpaperInfo info, ThumbnailCallback cb) {
        super(info, cb);
    }
}
