/*
 * A DAO over the shared database that also carries the two callbacks the action dispatcher uses
 * for an Input. The one-argument constructor leaves both fields null until they are assigned.
 */
package app.core;

import core.BaseDatabase;
import core.Dao;

/**
 * The database's processor accessor, keyed among the DAOs.
 */
public final class ProcessorHost extends Dao {
    /** Gives ActionDispatcher's mode-0 result for an Input; set when the host is wired. */
    public InputResolver resolver;
    /** Takes an Input in ActionDispatcher's other modes; set when the host is wired. */
    public InputConsumer consumer;

    public ProcessorHost(BaseDatabase database) {
        super(database);
    }

    public ProcessorHost(BaseDatabase database, InputResolver resolver, InputConsumer consumer) {
        super(database);
        this.resolver = resolver;
        this.consumer = consumer;
    }
}
