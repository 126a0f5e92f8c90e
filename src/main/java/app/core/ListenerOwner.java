/*
 * Exposes one public set of OwnerListener instances. The copy-on-write set allows iteration while
 * others add or remove.
 */
package app.core;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Something that listeners are attached to.
 */
public class ListenerOwner {
    public final Set<OwnerListener> listeners = new CopyOnWriteArraySet<>();
}
