/*
 * Returns the serializer held statically by SerializerSource on each call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return SerializerSource.serializer;
    }
}
