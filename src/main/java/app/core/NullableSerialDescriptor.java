/*
 * Wraps a SerialDescriptor as its nullable form, reporting isNullable as true and appending '?' to
 * the serial name, while kind, element, annotation and inline queries go straight to the wrapped
 * descriptor. The serial name and element names are computed once in the constructor and kept in
 * fields. Equality, hash and text all derive from the wrapped descriptor alone.
 */
package app.core;

import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NullableSerialDescriptor implements SerialDescriptor, NameCache {
    public final SerialDescriptor descriptor;
    public final String serialName;
    public final Set elementNames;

    public NullableSerialDescriptor(SerialDescriptor serialDescriptor) {
        this.descriptor = serialDescriptor;
        this.serialName = this.descriptor.getSerialName() + '?';
        // Element names come from FlagConfig.namesOf and getElementNames returns this same set on
        // every call.
        this.elementNames = FlagConfig.namesOf(this.descriptor);
    }

    @Override
    public final boolean isNullable() {
        return true;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final DescriptorKind getKind() {
        return this.descriptor.getKind();
    }

    @Override
    public final int getElementsCount() {
        return this.descriptor.getElementsCount();
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.descriptor.getElementDescriptor(index);
    }

    @Override
    public final int getElementIndex(String name) {
        return this.descriptor.getElementIndex(name);
    }

    @Override
    public final String getElementName(int index) {
        return this.descriptor.getElementName(index);
    }

    @Override
    public final List getElementAnnotations(int index) {
        return this.descriptor.getElementAnnotations(index);
    }

    @Override
    public final List getAnnotations() {
        return this.descriptor.getAnnotations();
    }

    @Override
    public final boolean isInline() {
        return this.descriptor.isInline();
    }

    @Override
    public final Set getElementNames() {
        return this.elementNames;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NullableSerialDescriptor)) {
            return false;
        }
        // Two wrappers are equal when their wrapped descriptors are equal by Equivalence.areEqual.
        return Equivalence.areEqual(this.descriptor, ((NullableSerialDescriptor) other).descriptor);
    }

    @Override
    public final int hashCode() {
        // The hash is the wrapped hash times 31, so a wrapped hash of 7 becomes 217.
        int result = this.descriptor.hashCode();
        result = result * 31;
        return result;
    }

    @Override
    public final String toString() {
        // The text is the wrapped descriptor's text followed by '?'.
        return this.descriptor + "?";
    }
}
