/*
 * A Dao bound to the given database that adds nothing of its own.
 */
package core;

public final class ActivityDao extends Dao {
    public ActivityDao(BaseDatabase database) {
        super(database);
    }
}
