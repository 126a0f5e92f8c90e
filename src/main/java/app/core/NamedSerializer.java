/*
 * One serializer with two modes, chosen by the constructor. Object mode writes an empty structure
 * and always reads back the same instance. Enum mode writes a constant's position in values and
 * reads by indexing back into that array. A null values array is what marks object mode in both
 * serialize and deserialize.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.util.Arrays;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializes a singleton object as an empty structure under its serial name, or an enum as the
 * position of its constant among the serial names.
 */
public final class NamedSerializer implements KSerializer {
    public final Object instance;
    public final Enum[] values;
    public final SerialDescriptorImpl descriptor;

    public NamedSerializer(String serialName, Object instance, Annotation[] classAnnotations) {
        this.instance = instance;
        this.values = null;
        this.descriptor = new SerialDescriptorImpl(serialName, DescriptorKind.OBJECT, false, new String[0],
                new SerialDescriptor[0], null, classAnnotations);
    }

    public NamedSerializer(String serialName, Enum[] values) {
        // Every name slot starts out null, so each constant's serial name is its Java name, and no
        // element annotations are given.
        this(serialName, values, new String[values.length], null);
    }

    /**
     * A null name stands for the constant's own name.
     */
    NamedSerializer(String serialName, Enum[] values, String[] names, Annotation[][] elementAnnotations) {
        this.instance = null;
        this.values = values;
        String[] serialNames = new String[values.length];
        SerialDescriptor[] entries = new SerialDescriptor[values.length];
        for (int i = 0; i < values.length; i++) {
            serialNames[i] = names[i] != null ? names[i] : values[i].name();
            // Each constant gets its own primitive descriptor named after the enum and the
            // constant, so a constant RED under serial name Color becomes Color.RED.
            entries[i] = SerialDescriptors.primitive(serialName + "." + serialNames[i], DescriptorKind.OBJECT);
        }
        this.descriptor = new SerialDescriptorImpl(serialName, DescriptorKind.ENUM, false, serialNames, entries,
                elementAnnotations, new Annotation[0]);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        if (values == null) {
            // Object mode writes no elements; only the begin and end of the structure reach the
            // encoder.
            encoder.beginStructure(descriptor).endStructure(descriptor);
            return;
        }
        // Linear search by equals over values. A constant at position 2 is written as 2, so the
        // order of values is the wire format.
        int index = Arrays.asList(values).indexOf(value);
        // A value that is not among values, null included, fails here, and the message lists the
        // valid constants.
        if (index < 0) {
            throw new IllegalArgumentException(value + " is not a valid enum " + descriptor.serialName
                    + ", must be one of " + Arrays.toString(values));
        }
        encoder.encodeEnum(descriptor, index);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        if (values == null) {
            CompositeDecoder in = decoder.beginStructure(descriptor);
            in.endStructure(descriptor);
            // The decoded structure carries nothing. The instance given to the constructor is
            // returned every time.
            return instance;
        }
        // An index from the decoder outside the range of values throws
        // ArrayIndexOutOfBoundsException from the array read.
        return values[decoder.decodeEnum(descriptor)];
    }
}
