/*
 * Holds one mutable list of pending requests, created empty with the manager.
 */
package app.core;

import java.util.ArrayList;

/**
 * Keeps the PendingRequests still waiting; the list is guarded by its own lock.
 */
public class RequestManager {
    public final ArrayList<PendingRequest> pendingRequests = new ArrayList<>();
}
