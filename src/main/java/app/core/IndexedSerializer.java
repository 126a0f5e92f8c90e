/*
 * One serializer class serves four primitive types. The index picks a name and kind to build the
 * descriptor, and serialize and deserialize switch on the same index to call the matching encoder
 * or decoder method.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The serializer of one primitive value, chosen by index: 0 an int, 1 a String, 2 a double, 3 a long.
 */
public final class IndexedSerializer implements KSerializer {
    private static final String[] NAMES = {"kotlin.Int", "kotlin.String", "kotlin.Double", "kotlin.Long"};
    private static final DescriptorKind[] KINDS = {DescriptorKind.INT, DescriptorKind.STRING, DescriptorKind.DOUBLE, DescriptorKind.LONG};

    public final int index;
    public final SerialDescriptor descriptor;

    public IndexedSerializer(int index) {
        this.index = index;
        // An index outside 0 to 3 throws ArrayIndexOutOfBoundsException here, so no instance ever
        // holds a bad index.
        this.descriptor = SerialDescriptors.primitive(NAMES[index], KINDS[index]);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // value must box the type the index names; a mismatched type throws ClassCastException,
        // and null fails when it is unboxed.
        switch (index) {
        case 0:
            encoder.encodeInt((Integer) value);
            break;
        case 1:
            encoder.encodeString((String) value);
            break;
        case 2:
            encoder.encodeDouble((Double) value);
            break;
        // Only index 3 reaches default, given the constructor's check.
        default:
            encoder.encodeLong((Long) value);
        }
    }

    @Override
    public Object deserialize(Decoder decoder) {
        switch (index) {
        case 0:
            return decoder.decodeInt();
        case 1:
            return decoder.decodeString();
        case 2:
            return decoder.decodeDouble();
        default:
            return decoder.decodeLong();
        }
    }
}
