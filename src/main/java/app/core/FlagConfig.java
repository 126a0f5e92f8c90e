package app.core;

import kotlin.coroutines.CoroutineContext;

/**
 * Shared helpers of several callers.
 */
public final class FlagConfig {
    /** The flag configuration in force; flags read their defaults until one is set. */
    public static volatile Object instance;

    private FlagConfig() {
    }

    // A scope whose work runs in the given context.
    public static CoroutineScopeHandle createScope(CoroutineContext context) {
        return new CoroutineScopeHandle(context);
    }
}
