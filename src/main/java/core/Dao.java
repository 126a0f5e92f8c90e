/*
 * Subclasses pass their database up once, and the final field never changes afterwards.
 */
package core;

/**
 * Base of the data access objects that the launcher database serves: each keeps its database.
 */
public abstract class Dao {
    public final BaseDatabase database;

    protected Dao(BaseDatabase database) {
        this.database = database;
    }
}
