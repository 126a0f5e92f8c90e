/*
 * List item that binds its row by scheduling a BindingAction, and on click shows a toast with the
 * text looked up for its owner's key. The owner is taken from the holder when the item is built.
 * Items match when their owners are equivalent, and recycling is passed on to the channel item.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

public final class ToastActionItem extends IconDialogItem {
    public final ChannelItem channelItem;
    public final LabelItem labelItem;
    public final ReceiverItem receiverItem;
    public final OffsetItem offsetItem;
    public final TextProvider textProvider;
    public final Drawable icon2;
    public final TagItem tagItem;
    public final Owner owner;

    public ToastActionItem(ItemHolder holder, int n, ChannelItem channelItem, LabelItem labelItem, ReceiverItem receiverItem, OffsetItem offsetItem, TextProvider textProvider, Drawable drawable, TagItem tagItem) {
        super(n);
        this.channelItem = channelItem;
        this.labelItem = labelItem;
        this.receiverItem = receiverItem;
        this.offsetItem = offsetItem;
        this.textProvider = textProvider;
        this.icon2 = drawable;
        this.tagItem = tagItem;
        this.owner = holder.owner;
    }

    @Override
    public final Object bindViewHolder(ItemViewHolder viewHolder) {
        ItemClickHandler handler = new ItemClickHandler(this, null, 3);
        TagItem tagItem = this.tagItem;
        Owner owner = this.owner;
        // This throws NullPointerException here if the holder had no owner, before any binding
        // work is scheduled.
        owner.getClass();

        TaskDispatcher defaultDispatcher = AppDispatchers.Default;
        // The click handler is built around this item and passed into the action together with the
        // offset, receiver, tag and label items.
        return Scheduler.schedule(ExecutionModes.Immediate, new BindingAction(owner, this.offsetItem, handler, this.receiverItem, tagItem, this.labelItem, null), viewHolder);
    }

    @Override
    public final boolean onItemClick(View view) {
        CharSequence object;
        // A click only works for keyed owners; any other owner breaks this rule and throws.
        if (!(this.owner instanceof KeyedOwner)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // A missing provider or null text returns false, so the click counts as not handled and no
        // toast appears.
        if (this.textProvider == null || (object = this.textProvider.getText(((KeyedOwner)this.owner).key)) == null) {
            return false;
        }
        Toast.makeText(view.getContext(), object, 0).show();
        return true;
    }

    @Override
    public final boolean matchesItem(Object object) {
        Item item = (Item)object;
        // Identity depends only on the owner. Because canMerge returns true for any object,
        // matched items are never treated as changed content.
        return item instanceof ToastActionItem && ValueEquality.equivalent(((ToastActionItem)item).owner, this.owner);
    }

    @Override
    public final boolean canMerge(Object object) {
        Item item = (Item)object;
        return true;
    }

    @Override
    public final void onRecycled() {
        // Only the channel item receives the recycle call.
        this.channelItem.onRecycled();
    }

}
