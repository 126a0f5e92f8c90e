// Stand-in for the datastore's protobuf message base class, under the name the app's build uses.
package androidx.datastore.preferences.protobuf;

public abstract class V4CDpSUZ7BSaYzr6pohL {
}
