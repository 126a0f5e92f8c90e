package app.core;

import kotlin.coroutines.CoroutineContext;

/**
 * Shared helpers of several callers.
 */
public final class FlagConfig {
    private FlagConfig() {
    }

    // A scope whose work runs in the given context.
    public static CoroutineScopeHandle createScope(CoroutineContext context) {
        return new CoroutineScopeHandle(context);
    }
}
