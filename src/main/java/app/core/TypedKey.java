/*
 * Base for keys that carry a KeyType, an order and an optional tag, all fixed at construction.
 */
package app.core;

/**
 * A key of a given kind and priority, with an optional tag.
 */
public abstract class TypedKey {
    public final KeyType type;
    public final int order;
    public final Object tag;

    public TypedKey(KeyType type, int order, Object tag) {
        this.type = type;
        this.order = order;
        this.tag = tag;
    }
}
