/*
 * Stores the three parts of a reflective call, so that a registration can be reversed later with
 * Method.invoke on the receiver and argument.
 */
package app.core;

import java.lang.reflect.Method;

/**
 * A registration to undo: invoking method on receiver with argument removes it.
 */
public final class ProxyRegistration {
    public final Method method;
    public final Object receiver;
    public final Object argument;

    public ProxyRegistration(Method method, Object receiver, Object argument) {
        this.method = method;
        this.receiver = receiver;
        this.argument = argument;
    }
}
