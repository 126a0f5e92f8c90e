/*
 * Read-only indexed view over the varargs items. get throws for any index outside 0 to count - 1.
 */
package app.core;

/**
 * A fixed list of items.
 */
public final class CompactList {
    public final int count;
    private final Object[] items;

    public CompactList(Object... items) {
        this.items = items;
        this.count = items.length;
    }

    public Object get(int index) {
        return items[index];
    }
}
