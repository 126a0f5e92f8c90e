package app.core;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Per-type operations on protobuf messages: equality, hashing, merging, parsing, serializing, size
 * and initialization checks, and making a message immutable.
 */
public interface MessageSchema {
    boolean isEqual(androidx.datastore.preferences.protobuf.V4CDpSUZ7BSaYzr6pohL message, androidx.datastore.preferences.protobuf.V4CDpSUZ7BSaYzr6pohL other);

    int hashOf(androidx.datastore.preferences.protobuf.V4CDpSUZ7BSaYzr6pohL message);

    void mergeFrom(Object message, Object other);

    /**
     * Throws InvalidProtocolBufferException when the input is not a valid encoding.
     */
    void mergeFromStream(Object obj, androidx.datastore.preferences.protobuf.ukfmznnxLlxIwN1GcBCnDgVS input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

    androidx.datastore.preferences.protobuf.V4CDpSUZ7BSaYzr6pohL newInstance();

    void writeTo(Object obj, CodedOutput codedOutput) throws IOException;

    int getSerializedSize(androidx.datastore.preferences.protobuf.V4CDpSUZ7BSaYzr6pohL message);

    boolean isInitialized(Object obj);

    void makeImmutable(Object obj);
}
