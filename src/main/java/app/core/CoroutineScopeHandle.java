/*
 * Minimal CoroutineScope that returns the context it was built with; work launched in it uses that
 * context, including any Job.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope over a given context.
 */
public final class CoroutineScopeHandle implements CoroutineScope {
    private final CoroutineContext context;

    public CoroutineScopeHandle(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
