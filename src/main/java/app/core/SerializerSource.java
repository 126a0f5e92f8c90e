/*
 * Holds one shared serializer for lists of UIntSerializer values, built when the class loads.
 */
package app.core;

import kotlinx.serialization.KSerializer;

/**
 * The serializer of a list of unsigned ints, made once.
 */
public final class SerializerSource {
    public static final KSerializer serializer = new ArrayListSerializer(UIntSerializer.INSTANCE);

    private SerializerSource() {
    }
}
