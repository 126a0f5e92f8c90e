/*
 * A Dao bound to the given database that adds nothing of its own.
 */
package core;

public final class AppDao extends Dao {
    public AppDao(BaseDatabase database) {
        super(database);
    }
}
