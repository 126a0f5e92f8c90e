/*
 * Builds SerialDescriptorImpl values through two static factories and is never instantiated.
 * primitive gives a descriptor of the given kind with no elements and no annotations.
 * createDescriptor gives a CLASS-kind descriptor whose only element, named "data", is the wrapped
 * serializer's descriptor, read at the moment of the call.
 */
package app.core;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Builds the descriptors of primitive values and of inline classes.
 */
public final class SerialDescriptors {
    private SerialDescriptors() {
    }

    public static SerialDescriptorImpl primitive(String serialName, DescriptorKind kind) {
        return new SerialDescriptorImpl(serialName, kind, false, new String[0], new SerialDescriptor[0], null, new Annotation[0]);
    }

    /**
     * An inline class wrapping one value: its single element is the wrapped value's descriptor.
     */
    public static SerialDescriptorImpl createDescriptor(String serialName, KSerializer wrapped) {
        return new SerialDescriptorImpl(serialName, DescriptorKind.CLASS, true, new String[]{"data"},
                new SerialDescriptor[]{wrapped.getDescriptor()}, null, new Annotation[0]);
    }
}
