// Stand-in for kotlinx.serialization.encoding.CompositeEncoder: the elements of a structure.
package kotlinx.serialization.encoding;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface CompositeEncoder {
    void encodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    void endStructure(SerialDescriptor descriptor);
}
