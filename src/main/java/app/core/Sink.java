/*
 * The queue is a ConcurrentLinkedQueue, so producers and takers can use it from different threads
 * without extra locks.
 */
package app.core;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Collects entries in a queue until they are taken.
 */
public class Sink {
    public final Queue<Entry> queue = new ConcurrentLinkedQueue<>();
}
