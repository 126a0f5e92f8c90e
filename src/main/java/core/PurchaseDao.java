/*
 * Adds no members to Dao; DaoProvider builds it for id 6.
 */
package core;

public final class PurchaseDao extends Dao {
    public PurchaseDao(BaseDatabase database) {
        super(database);
    }
}
