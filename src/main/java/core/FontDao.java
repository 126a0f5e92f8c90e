/*
 * Adds no members to Dao; DaoProvider builds it for id 8.
 */
package core;

public final class FontDao extends Dao {
    public FontDao(BaseDatabase database) {
        super(database);
    }
}
