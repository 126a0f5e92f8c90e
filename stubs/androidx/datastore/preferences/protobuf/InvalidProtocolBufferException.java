// Stand-in for the datastore's protobuf InvalidProtocolBufferException: thrown when bytes are
// not a valid message encoding.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
}
