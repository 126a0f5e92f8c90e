/*
 * Adds no members to Dao; DaoProvider builds it for id 10.
 */
package core;

public final class ProfileDao extends Dao {
    public ProfileDao(BaseDatabase database) {
        super(database);
    }
}
