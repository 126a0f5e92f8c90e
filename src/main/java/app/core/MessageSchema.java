/*
 * Declares the per-message operations a protobuf-lite message schema must provide. These are
 * equality and hashing, merging from another message or from a Reader with an extension registry,
 * creating a new instance, writing to a coded output, computing serialized size, checking
 * initialization and making a message immutable.
 */
package app.core;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.datastore.preferences.protobuf.Reader;

import java.io.IOException;

public interface MessageSchema {
    boolean isEqual(GeneratedMessageLite message, GeneratedMessageLite other);

    int hashOf(GeneratedMessageLite message);

    void mergeFrom(Object message, Object other);

    void mergeFromStream(Object obj, Reader input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

    GeneratedMessageLite newInstance();

    void writeTo(Object obj, CodedOutput codedOutput) throws IOException;

    int getSerializedSize(GeneratedMessageLite message);

    boolean isInitialized(Object obj);

    void makeImmutable(Object obj);
}
