/*
 * Exposes one shared serializer; the class has no instances.
 */
package app.core;

import kotlinx.serialization.KSerializer;

/**
 * The serializer of the int that a UInt is stored in.
 */
public final class UIntSerialization {
    public static final KSerializer INSTANCE = new IndexedSerializer(0);

    private UIntSerialization() {
    }
}
