/*
 * Adds the qualified name to the base reference by reading the Java class's canonical name.
 */
package app.core;

/**
 * A class reference that also gives the class's qualified name: null for a local or anonymous
 * class.
 */
public final class KClass<T> extends core.KClass<T> {
    public KClass(Class<T> jClass) {
        super(jClass);
    }

    public String getQualifiedName() {
        return jClass.getCanonicalName();
    }
}
