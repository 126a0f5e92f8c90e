/*
 * A click listener on a view that forwards each click, with the clicked view, to its
 * IconDialogItem.
 */
package app.core;

import android.view.View;

/**
 * Hands clicks on a bound view to its dialog item.
 */
public final class ItemClickHandler implements View.OnClickListener {
    public final IconDialogItem item;
    public final Object extra;
    public final int kind;

    public ItemClickHandler(IconDialogItem item, Object extra, int kind) {
        this.item = item;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        item.onItemClick(view);
    }
}
