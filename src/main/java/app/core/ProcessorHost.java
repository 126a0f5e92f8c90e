package app.core;

import core.BaseDatabase;
import core.Dao;

/**
 * The database's processor accessor, keyed among the DAOs.
 */
public final class ProcessorHost extends Dao {
    public ProcessorHost(BaseDatabase database) {
        super(database);
    }
}
