/*
 * A static, non-instantiable helper over CoroutineContext.plus; swapping the arguments changes
 * which context's elements survive a key clash.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

/**
 * Joins two coroutine contexts; elements of the second replace those of the first with the same
 * key.
 */
public final class ContextCombiner {
    private ContextCombiner() {
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
