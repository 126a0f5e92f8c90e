// Stand-in for the datastore's protobuf message base class.
package androidx.datastore.preferences.protobuf;

public abstract class GeneratedMessageLite {
}
