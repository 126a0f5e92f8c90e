/*
 * Base for a home tile's holder, keeping its view, tile context, tile type and icon size in dp,
 * all fixed at construction.
 */
package app.core;

import android.view.View;

/**
 * Holds the view of one home screen tile.
 */
public abstract class TileViewHolder {
    public final TileContext tileContext;
    public final View itemView;
    public final int tileType;
    public final int iconSizeDp;

    public TileViewHolder(TileContext tileContext, View itemView, int tileType, int iconSizeDp) {
        this.tileContext = tileContext;
        this.itemView = itemView;
        this.tileType = tileType;
        this.iconSizeDp = iconSizeDp;
    }
}
