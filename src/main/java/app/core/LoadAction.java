/*
 * Immutable bundle of the host, the context and the continuation to resume, passed as one value;
 * it does no work itself.
 */
package app.core;

import android.content.Context;

import kotlin.coroutines.Continuation;

/**
 * The load that a provider runs for a host in an app context.
 */
public final class LoadAction {
    public final Host host;
    public final Context context;
    public final Continuation<Object> completion;

    public LoadAction(Host host, Context context, Continuation<Object> completion) {
        this.host = host;
        this.context = context;
        this.completion = completion;
    }
}
