/*
 * A read-only collection over a cloned array: later changes to the caller's array don't show, and
 * the add inherited from AbstractCollection throws UnsupportedOperationException.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A collection of fixed size and order over the given elements; it cannot be changed.
 */
public class FixedCollection<E> extends AbstractCollection<E> {
    private final Object[] elements;

    public FixedCollection(Object... elements) {
        this.elements = elements.clone();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<E> iterator() {
        // The iterator from Arrays.asList rejects remove, so the collection can't shrink through
        // it either.
        return (Iterator<E>) Arrays.asList(elements).iterator();
    }

    @Override
    public int size() {
        return elements.length;
    }
}
