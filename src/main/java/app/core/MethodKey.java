/*
 * Pairs an index with a reflected Method, made accessible when the key is built, for use as a map
 * key. Equality and hash use only the index and the method name, so overloads that share a name
 * and index count as the same key.
 */
package app.core;

import java.lang.reflect.Method;

public final class MethodKey {
    public final int index;
    public final Method method;

    public MethodKey(int index, Method method) {
        this.index = index;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MethodKey)) {
            return false;
        } else {
            MethodKey other = (MethodKey) obj;
            return this.index == other.index && this.method.getName().equals(other.method.getName());
        }
    }

    @Override
    public final int hashCode() {
        var result = this.index * 31;
        return result + this.method.getName().hashCode();
    }
}
