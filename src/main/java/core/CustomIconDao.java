/*
 * Adds no members to Dao; DaoProvider builds it for id 7.
 */
package core;

public final class CustomIconDao extends Dao {
    public CustomIconDao(BaseDatabase database) {
        super(database);
    }
}
