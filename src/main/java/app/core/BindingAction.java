/*
 * Holds the parts of one dialog item and binds them to an ItemViewHolder. bind installs only
 * clickHandler, as the click listener of the holder's view, and returns Unit so it can serve as a
 * function result.
 */
package app.core;

/**
 * Binds a dialog item's parts to a view holder: its view's clicks go to the item's handler.
 */
public final class BindingAction {
    public final Owner owner;
    public final OffsetItem offsetItem;
    public final ItemClickHandler clickHandler;
    public final ReceiverItem receiverItem;
    public final TagItem tagItem;
    public final LabelItem labelItem;
    public final Object extra;

    public BindingAction(Owner owner, OffsetItem offsetItem, ItemClickHandler clickHandler,
                         ReceiverItem receiverItem, TagItem tagItem, LabelItem labelItem, Object extra) {
        this.owner = owner;
        this.offsetItem = offsetItem;
        this.clickHandler = clickHandler;
        this.receiverItem = receiverItem;
        this.tagItem = tagItem;
        this.labelItem = labelItem;
        this.extra = extra;
    }

    public Object bind(ItemViewHolder holder) {
        // setOnClickListener replaces any listener from an earlier bind, so a recycled holder
        // sends clicks to the new item's handler.
        holder.itemView.setOnClickListener(clickHandler);
        return ApplyResult.INSTANCE;
    }
}
