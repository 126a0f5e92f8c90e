/*
 * Exposes the single companion instance as a constant of the interface.
 */
package app.core;

public interface ListSerializerFactory {
    ListSerializerFactoryCompanion Companion = ListSerializerFactoryCompanion.INSTANCE;
}
