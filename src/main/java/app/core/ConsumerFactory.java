/*
 * Bridges a typed callback to a component's window-layout-info listener methods by reflection.
 * register builds a dynamic Consumer proxy that passes on only values of the given type to the
 * callback. It adds that proxy through the component's addWindowLayoutInfoListener(Context,
 * Consumer). It then returns a ProxyRegistration that holds the matching remove method, the
 * component and the proxy, so the same proxy can be removed later.
 */
package app.core;

import android.content.Context;

import core.KClass;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.function.Consumer;

/**
 * Registers a callback with a component that takes listeners as a Consumer: a proxy Consumer
 * passes each value of the given type to the callback. The returned registration removes the
 * proxy again.
 */
public final class ConsumerFactory {

    public ProxyRegistration register(Object component, KClass<?> type, Context context, MethodReference callback) {
        Object proxy = Proxy.newProxyInstance(Consumer.class.getClassLoader(), new Class<?>[]{Consumer.class},
                (self, method, args) -> {
                    switch (method.getName()) {
                        case "accept":
                            // Values of any other type are dropped without a call, and accept
                            // still returns normally.
                            if (type.jClass.isInstance(args[0])) {
                                try {
                                    callback.invoke(args[0]);
                                } catch (InvocationTargetException e) {
                                    // Unwrapping rethrows the callback's own exception from
                                    // accept, not the reflective wrapper around it.
                                    throw e.getCause();
                                }
                            }
                            return null;
                        case "equals":
                            // Identity equality and hash let the later remove call find this exact
                            // proxy.
                            return self == args[0];
                        case "hashCode":
                            return System.identityHashCode(self);
                        default:
                            // Every other method, toString included, returns this label.
                            return "Consumer(" + callback.name + ")";
                    }
                });
        try {
            component.getClass().getMethod("addWindowLayoutInfoListener", Context.class, Consumer.class)
                    .invoke(component, context, proxy);
            Method remove = component.getClass().getMethod("removeWindowLayoutInfoListener", Consumer.class);
            return new ProxyRegistration(remove, component, proxy);
        } catch (ReflectiveOperationException e) {
            // Missing methods or failed reflective calls all surface as IllegalStateException
            // carrying the cause.
            throw new IllegalStateException(e);
        }
    }
}
