/*
 * Serializes lists as ArrayLists, using a mutable ArrayList as the builder while decoding. New
 * lists start empty or as a copy of an existing collection, elements are inserted by index, and
 * the finished builder is returned unchanged. The descriptor wraps the element serializer's
 * descriptor as a list.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayListSerializer extends CollectionSerializer {
    public final ListDescriptor descriptor;

    public ArrayListSerializer(final KSerializer element) {
        super(element);
        this.descriptor = new ListDescriptor(element.getDescriptor());
    }

    @Override
    public final Iterator builderIterator(final Object obj) {
        return ((Collection) obj).iterator();
    }

    @Override
    public final Object builder() {
        return new ArrayList();
    }

    @Override
    public final Object toBuilder(final Object obj) {
        // Copies the source so decoding into it never changes the original collection.
        return new ArrayList((Collection) obj);
    }

    @Override
    public final Object build(final Object obj) {
        // The builder already is the result, so build only casts it.
        return (ArrayList) obj;
    }

    @Override
    public final int builderSize(final Object obj) {
        return ((Collection) obj).size();
    }

    @Override
    public final void insertElement(final int index, final Object obj, final Object element) {
        ((ArrayList) obj).add(index, element);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int size(final Object obj) {
        return ((ArrayList) obj).size();
    }
}
