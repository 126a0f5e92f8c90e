/*
 * Immutable base of a configuration tree node, holding the link to its parent and its own value.
 */
package app.core;

/**
 * A configuration node under its parent, with its own value.
 */
public abstract class ConfigNode {
    public final ConfigNode parent;
    public final Object value;

    protected ConfigNode(ConfigNode parent, Object value) {
        this.parent = parent;
        this.value = value;
    }
}
