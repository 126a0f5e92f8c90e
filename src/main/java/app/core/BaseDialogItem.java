/*
 * Base for dialog list items. Each carries an id and a layout resource, and subclasses decide
 * identity through matchesItem and in-place replacement through canMerge.
 */
package app.core;

/**
 * An item of a dialog's list, shown with the layout it names.
 */
public abstract class BaseDialogItem implements Item {
    public final int id;

    public BaseDialogItem(int id) {
        this.id = id;
    }

    public abstract int getLayoutResId();

    /** Whether the other item shows the same thing as this one. */
    public abstract boolean matchesItem(Object other);

    /** Whether the other item may replace this one in place. */
    public abstract boolean canMerge(Object other);
}
