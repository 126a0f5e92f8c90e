// Stand-in for kotlinx.serialization.encoding.Decoder: the values and structures the app reads.
package kotlinx.serialization.encoding;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Decoder {
    Decoder decodeInline(SerialDescriptor descriptor);

    int decodeInt();

    long decodeLong();

    double decodeDouble();

    String decodeString();

    int decodeEnum(SerialDescriptor enumDescriptor);

    CompositeDecoder beginStructure(SerialDescriptor descriptor);
}
