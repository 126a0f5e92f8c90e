/*
 * Adds no members to Dao; DaoProvider builds it for id 3.
 */
package core;

public final class ChannelDao extends Dao {
    public ChannelDao(BaseDatabase database) {
        super(database);
    }
}
