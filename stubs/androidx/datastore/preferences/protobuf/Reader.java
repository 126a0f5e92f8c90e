// Stand-in for the datastore's protobuf input reader.
package androidx.datastore.preferences.protobuf;

public abstract class Reader {
}
