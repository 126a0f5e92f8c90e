/*
 * Serializes UIntWrapper values as one inline int under the descriptor named kotlin.UInt, and
 * rebuilds the wrapper from that int when reading.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UIntSerializer implements KSerializer {
    public static final UIntSerializer INSTANCE = new UIntSerializer();

    public static final SerialDescriptorImpl descriptor = SerialDescriptors.createDescriptor("kotlin.UInt", UIntSerialization.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        int v = ((UIntWrapper) value).value;
        // The wrapper's raw int bits are written unchanged, so deserialize reads back the same
        // bits.
        Encoder inline = encoder.encodeInline(descriptor);
        inline.encodeInt(v);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Uses the same descriptor as serialize, so the inline form read here matches the one
        // written.
        Decoder inline = decoder.decodeInline(descriptor);
        int value = inline.decodeInt();
        return new UIntWrapper(value);
    }
}
