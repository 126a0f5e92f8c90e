/*
 * Calls a method chosen at call time, by name and parameter count, from the owner's public
 * methods, on the stored receiver.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A bound reference to the method name of owner, called on receiver with arity arguments.
 */
public final class MethodReference {
    public final int arity;
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;

    public MethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public Object invoke(Object... args) throws InvocationTargetException, IllegalAccessException {
        // getMethods lists only public methods, inherited ones included. The first one with a
        // matching name and arity is called, so overloads with the same arity cannot be told
        // apart.
        for (Method method : owner.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == arity) {
                return method.invoke(receiver, args);
            }
        }
        // The signature is used only in this message. It is reached when no public method matches
        // both the name and the arity.
        throw new IllegalStateException("No method " + signature + " in " + owner.getName());
    }
}
