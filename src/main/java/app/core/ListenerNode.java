/*
 * Singly linked node pairing a task with the executor that runs it; next stays mutable so nodes
 * can be chained.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ListenerNode {
    /**
     * A shared node whose task and executor are both null.
     */
    public static final ListenerNode EMPTY_NODE = new ListenerNode(null, null);
    public final Executor executor;
    public ListenerNode next;
    public final Runnable task;

    public ListenerNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
