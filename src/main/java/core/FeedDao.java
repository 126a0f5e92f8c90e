/*
 * Adds no members to Dao; DaoProvider builds it for id 1.
 */
package core;

public final class FeedDao extends Dao {
    public FeedDao(BaseDatabase database) {
        super(database);
    }
}
