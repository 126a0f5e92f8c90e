/*
 * Implements kotlinx serialization's SerialDescriptor over parallel arrays indexed by element
 * position: names, descriptors and per-element annotations. Every lookup reads these arrays
 * directly, so an index out of range throws ArrayIndexOutOfBoundsException.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * A descriptor given by its name, kind and elements. Elements are found by name or position; an
 * inline descriptor wraps its single element.
 */
public final class SerialDescriptorImpl implements SerialDescriptor {
    public final String serialName;
    public final DescriptorKind kind;
    public final boolean inline;
    /**
     * Sets the element count; elementDescriptors, and elementAnnotations when it is not null, must
     * be at least as long.
     */
    public final String[] elementNames;
    public final SerialDescriptor[] elementDescriptors;
    public final Annotation[][] elementAnnotations;
    public final List annotations;

    public SerialDescriptorImpl(String serialName, DescriptorKind kind, boolean inline, String[] elementNames,
            SerialDescriptor[] elementDescriptors, Annotation[][] elementAnnotations, Annotation[] annotations) {
        this.serialName = serialName;
        this.kind = kind;
        this.inline = inline;
        this.elementNames = elementNames;
        this.elementDescriptors = elementDescriptors;
        this.elementAnnotations = elementAnnotations;
        // Arrays.asList gives a fixed-size list backed by the array, so later writes to that array
        // show through.
        this.annotations = Arrays.asList(annotations);
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public DescriptorKind getKind() {
        return kind;
    }

    @Override
    public int getElementsCount() {
        return elementNames.length;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return elementDescriptors[index];
    }

    @Override
    public int getElementIndex(String name) {
        // A linear search that returns the first matching position, and -1 when no name matches.
        return Arrays.asList(elementNames).indexOf(name);
    }

    @Override
    public String getElementName(int index) {
        return elementNames[index];
    }

    @Override
    public List getElementAnnotations(int index) {
        // A null outer array and a null entry both give an empty list.
        Annotation[] found = elementAnnotations == null ? null : elementAnnotations[index];
        return found == null ? Collections.emptyList() : Arrays.asList(found);
    }

    @Override
    public List getAnnotations() {
        return annotations;
    }

    @Override
    public boolean isInline() {
        return inline;
    }

    @Override
    public String toString() {
        // For example, serialName "Point" with names x and y prints "Point[x, y]".
        return serialName + Arrays.toString(elementNames);
    }
}
