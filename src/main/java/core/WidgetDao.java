/*
 * Adds no members to Dao; DaoProvider builds it for id 9.
 */
package core;

public final class WidgetDao extends Dao {
    public WidgetDao(BaseDatabase database) {
        super(database);
    }
}
