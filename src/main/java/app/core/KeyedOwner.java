/*
 * An owner whose identity is its key: equals and hashCode both come from the key, and a null key
 * is allowed and equals other null keys.
 */
package app.core;

import java.util.Objects;

/**
 * An owner known by a key; owners with equal keys are the same owner.
 */
public final class KeyedOwner implements Owner {
    public final Object key;

    public KeyedOwner(Object key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyedOwner && Objects.equals(key, ((KeyedOwner) o).key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key);
    }
}
