/*
 * Base for dialog entries that carry an icon and an enabled flag and always use the custom icon
 * item layout; subclasses supply binding, click handling and recycle cleanup.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

import dralalio.launcher.R;

public abstract class IconDialogItem extends BaseDialogItem {
    public Drawable icon;
    public boolean enabled;

    @Override
    public final int getLayoutResId() {
        return R.layout.custom_icon_dialog_item;
    }

    public abstract Object bindViewHolder(ItemViewHolder itemHolder);

    public abstract boolean onItemClick(View view);

    public abstract void onRecycled();

    public IconDialogItem(int i) {
        super(i);
    }
}
