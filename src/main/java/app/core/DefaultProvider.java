/*
 * Decides by the enabled flag alone: it returns the action itself when enabled, otherwise null, at
 * once and without suspending.
 */
package app.core;

import android.content.Context;

import kotlin.coroutines.Continuation;

/**
 * Resolves a host's value for an app context.
 */
public class DefaultProvider {
    public Object resolve(Context context, Host host, LoadAction action, boolean enabled, Continuation<?> continuation) {
        return enabled ? action : null;
    }
}
