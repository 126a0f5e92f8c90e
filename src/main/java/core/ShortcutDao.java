/*
 * Adds no members to Dao; DaoProvider builds it for id 13.
 */
package core;

public final class ShortcutDao extends Dao {
    public ShortcutDao(BaseDatabase database) {
        super(database);
    }
}
