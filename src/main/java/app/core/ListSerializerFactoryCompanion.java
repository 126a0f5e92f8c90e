/*
 * Holds one shared instance; the private constructor keeps it the only one.
 */
package app.core;

public final class ListSerializerFactoryCompanion {
    public static final ListSerializerFactoryCompanion INSTANCE = new ListSerializerFactoryCompanion();

    private ListSerializerFactoryCompanion() {
    }
}
