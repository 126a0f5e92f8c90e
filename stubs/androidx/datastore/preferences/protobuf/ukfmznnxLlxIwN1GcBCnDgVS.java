// Stand-in for the datastore's protobuf input reader, under the name the app's build uses.
package androidx.datastore.preferences.protobuf;

public abstract class ukfmznnxLlxIwN1GcBCnDgVS {
}
