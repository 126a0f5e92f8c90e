/*
 * Mutable holder pairing an ArrayList of items with a changed flag that starts false.
 */
package app.core;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items;
    public boolean changed;

    public ItemList() {
        this.items = new ArrayList();
        this.changed = false;
    }
}
