/*
 * The item view is fixed once the holder is made.
 */
package app.core;

import android.view.View;

/** Holds the view a dialog item is bound to. */
public final class ItemViewHolder {
    public final View itemView;

    public ItemViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
