/*
 * Abstract worker that lives in a coroutine context under a fixed key; subclasses only implement
 * doWork.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * A worker: the part of the coroutine context that background work runs in which does the work.
 * Workers are made from their class name, so each has a public constructor without arguments.
 */
public abstract class WorkerContext extends AbstractCoroutineContextElement {
    /**
     * All workers share this one key, so a coroutine context holds at most one WorkerContext and
     * adding another replaces it.
     */
    public static final CoroutineContext.Key<WorkerContext> KEY = new CoroutineContext.Key<WorkerContext>() {
    };

    public WorkerContext() {
        super(KEY);
    }

    /**
     * Does the work and returns true when it has to run again later.
     */
    public abstract boolean doWork();
}
