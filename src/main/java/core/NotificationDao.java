/*
 * Adds no members to Dao; DaoProvider builds it for id 2.
 */
package core;

public final class NotificationDao extends Dao {
    public NotificationDao(BaseDatabase database) {
        super(database);
    }
}
