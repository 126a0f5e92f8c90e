/*
 * An abstract factory that instantiates a class reflectively through invoke. It keeps one shared
 * provider slot, and checkType rejects types that cannot be instantiated.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

/**
 * Makes an instance of a given type. The static provider is installed once and guarded by lock.
 */
public abstract class ArgumentProvider {
    /**
     * Volatile, so a provider installed under lock is seen by threads that read the field without
     * taking the lock.
     */
    public static volatile Object provider;
    public static final Object lock = new Object();

    public abstract Object invoke(Class type) throws IllegalAccessException, InvocationTargetException;

    /**
     * Refuses interfaces and abstract classes, which cannot be instantiated.
     */
    public static void checkType(Class type) {
        int modifiers = type.getModifiers();
        // The interface check must come first. Interfaces also carry the abstract modifier, so
        // with the checks the other way round they would get the abstract-class message.
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + type.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + type.getName());
        }
    }
}
