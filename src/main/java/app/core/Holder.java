/*
 * The copy-on-write set keeps each observer once and lets observers be added or removed while it
 * is walked.
 */
package app.core;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A value holder and the observers watching it.
 */
public class Holder {
    public final Set<HolderObserver> observer = new CopyOnWriteArraySet<>();
}
