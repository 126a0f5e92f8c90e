/*
 * Adapts a reflected Method and its receiver to ArgumentProvider. invoke first checks the
 * requested type with ArgumentProvider.checkType, then calls the method with that Class as its
 * only argument.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker extends ArgumentProvider {
    public final Method method;
    public final Object receiver;

    public MethodInvoker(Method method, Object receiver) {
        this.method = method;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Class type) throws IllegalAccessException, InvocationTargetException {
        ArgumentProvider.checkType(type);

        return method.invoke(receiver, new Object[]{type});
    }
}
