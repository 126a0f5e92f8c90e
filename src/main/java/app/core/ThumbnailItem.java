/*
 * Lets the wallpaper grid pick an item's layout and compare items by identity and by content.
 */
package app.core;

/**
 * An item of the wallpaper grid: the layout it is shown with, and whether it shows the same
 * content as another item.
 */
public interface ThumbnailItem {
    int getLayoutId();

    boolean isSameContent(Object other);

    boolean areContentsTheSame(ThumbnailItem item);
}
