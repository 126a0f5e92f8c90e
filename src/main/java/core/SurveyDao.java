/*
 * Adds no members to Dao; DaoProvider builds it for id 5.
 */
package core;

public final class SurveyDao extends Dao {
    public SurveyDao(BaseDatabase database) {
        super(database);
    }
}
