/*
 * Describes any list by its element descriptor alone: one element slot whose names are the decimal
 * positions, a fixed serial name, and equality and hashing built from the element descriptor.
 */
package app.core;

import java.util.Collections;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Describes a list: one element kind, the element's descriptor, and element names that are the
 * positions ("0", "1", ...).
 */
public final class ListDescriptor implements SerialDescriptor {
    public final SerialDescriptor elementDescriptor;

    public ListDescriptor(SerialDescriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public String getSerialName() {
        return "kotlin.collections.ArrayList";
    }

    @Override
    public DescriptorKind getKind() {
        return DescriptorKind.LIST;
    }

    @Override
    public int getElementsCount() {
        // One element slot serves every position, since all elements share one descriptor.
        return 1;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return elementDescriptor;
    }

    @Override
    public int getElementIndex(String name) {
        // Turns "3" into 3; a name that is not a decimal int throws NumberFormatException.
        return Integer.parseInt(name);
    }

    @Override
    public String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public List getElementAnnotations(int index) {
        return Collections.emptyList();
    }

    @Override
    public boolean equals(Object other) {
        // The serial name is the same for every instance, so comparing the element descriptors is
        // enough.
        return other instanceof ListDescriptor && elementDescriptor.equals(((ListDescriptor) other).elementDescriptor);
    }

    @Override
    public int hashCode() {
        // Mixes in the fixed serial name; equal descriptors still get equal hashes, since that
        // name never changes.
        return elementDescriptor.hashCode() * 31 + getSerialName().hashCode();
    }

    @Override
    public String toString() {
        return getSerialName() + "(" + elementDescriptor + ")";
    }
}
