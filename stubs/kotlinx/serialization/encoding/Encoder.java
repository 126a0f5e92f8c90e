// Stand-in for kotlinx.serialization.encoding.Encoder: the values and structures the app writes.
package kotlinx.serialization.encoding;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Encoder {
    Encoder encodeInline(SerialDescriptor descriptor);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeDouble(double value);

    void encodeString(String value);

    void encodeEnum(SerialDescriptor enumDescriptor, int index);

    CompositeEncoder beginStructure(SerialDescriptor descriptor);

    /**
     * Abstract here, whereas the library's Encoder defaults this to beginStructure(descriptor).
     */
    CompositeEncoder beginCollection(SerialDescriptor descriptor, int collectionSize);
}
