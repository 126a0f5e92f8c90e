package app.core;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * An owner and the subjects and cursors attached to it.
 */
public class OwnerImpl {
    public final Set<Object> attached = new CopyOnWriteArraySet<>();
}
