/*
 * Base for session controllers holding two listener sets; copy-on-write sets can be iterated while
 * other threads add or remove.
 */
package app.core;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Controls a session from the app's side, with the listeners and observers attached to it.
 */
public class Controller {
    public final Set<Listener> listeners = new CopyOnWriteArraySet<>();
    public final Set<Listener> observers = new CopyOnWriteArraySet<>();
}
