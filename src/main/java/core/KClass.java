/*
 * Wraps a Class for use as a key. equals compares the wrapped classes with == and hashCode
 * delegates to the Class, so the two agree; toString gives, for example, "class java.lang.String".
 */
package core;

/**
 * A class used as a key: two references to the same Java class are equal.
 */
public class KClass<T> {
    public final Class<T> jClass;

    public KClass(Class<T> jClass) {
        this.jClass = jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KClass && ((KClass<?>) other).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return "class " + jClass.getName();
    }
}
