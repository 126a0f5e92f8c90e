/*
 * Adds no members to Dao; DaoProvider builds it for id 11.
 */
package core;

public final class OcDao extends Dao {
    public OcDao(BaseDatabase database) {
        super(database);
    }
}
