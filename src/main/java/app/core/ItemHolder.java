/*
 * The owner reference is fixed once the holder is made.
 */
package app.core;

/** Holds the owner a dialog item is made for. */
public final class ItemHolder {
    public final Owner owner;

    public ItemHolder(Owner owner) {
        this.owner = owner;
    }
}
