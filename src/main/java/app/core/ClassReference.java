/*
 * Wraps a Java Class in a KClass. of and kClassOf do the same thing, and each call creates a new
 * wrapper.
 */
package app.core;

/**
 * Turns a Java class into the class reference that maps and registrations are keyed by.
 */
public final class ClassReference {
    private ClassReference() {
    }

    public static <T> KClass<T> kClassOf(Class<T> cls) {
        return new KClass<>(cls);
    }

    public static <T> KClass<T> of(Class<T> cls) {
        return kClassOf(cls);
    }
}
