/*
 * Base class for a request tracked by a RequestManager, carrying a numeric id and a Bundle of
 * extras. Subclasses supply deliver and handleResult. The pending flag starts true and becomes
 * null when cleared. unregister first clears pending under this object's lock, then removes the
 * request from the manager's pendingRequests while holding that collection's lock.
 */
package app.core;

import android.os.Bundle;

public abstract class PendingRequest
{
    public final RequestManager registry;
    public final RequestManager manager;
    // Set to null once the request has been cleared.
    public Boolean pending;
    public boolean completed;
    public final int requestId;
    public final Bundle extras;


    public PendingRequest(final RequestManager manager, final int requestId, final Bundle extras) {
        this.manager = manager;
        // registry and manager always refer to the same RequestManager.
        this.registry = manager;
        this.pending = true;
        this.completed = false;
        this.requestId = requestId;
        this.extras = extras;
    }

    public abstract void deliver(final RequestResult result);

    public abstract boolean handleResult();

    public final void clearPending() {
        synchronized (this) {
            this.pending = null;
        }
    }

    public final void unregister() {
        this.clearPending();
        final RequestManager manager = this.manager;
        // Removal happens under the collection's own monitor, not this object's, so it is
        // serialized with any other code that locks pendingRequests.
        synchronized (manager.pendingRequests) {
            manager.pendingRequests.remove(this);
        }
    }
}
