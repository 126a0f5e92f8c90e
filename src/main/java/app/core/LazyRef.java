/*
 * Holds a value made on the first getValue; clearing the initializer marks the value as made and
 * drops the function.
 */
package app.core;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A value made on first use and kept.
 */
public final class LazyRef implements Lazy<Object> {
    private Function0<?> initializer;
    private Object value;

    public LazyRef(Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            // The initializer is cleared only after invoke returns, so if invoke throws, the next
            // call tries again; a null result is kept like any other value.
            initializer = null;
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return initializer == null;
    }
}
