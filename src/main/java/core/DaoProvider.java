/*
 * Maps a fixed number from 0 to 13 to a new object built on the same database. Lazy calls create
 * and keeps the result, so each provider normally yields one instance.
 */
package core;

import app.core.ProcessorHost;

/**
 * Makes the accessor object that its number names for the database.
 */
public final class DaoProvider {
    public final BaseDatabase database;
    public final int id;

    public DaoProvider(BaseDatabase database, int id) {
        this.database = database;
        this.id = id;
    }

    /**
     * Every call builds a fresh object, and nothing is cached here. Callers cast the Object result
     * to the type their id gives.
     */
    public Object create() {
        switch (id) {
            case 0: return new AppDao(database);
            case 1: return new FeedDao(database);
            case 2: return new NotificationDao(database);
            case 3: return new ChannelDao(database);
            case 4: return new ActivityDao(database);
            case 5: return new SurveyDao(database);
            case 6: return new PurchaseDao(database);
            case 7: return new CustomIconDao(database);
            case 8: return new FontDao(database);
            case 9: return new WidgetDao(database);
            case 10: return new ProfileDao(database);
            case 11: return new OcDao(database);
            case 12: return new ProcessorHost(database);
            case 13: return new ShortcutDao(database);
            // Any id outside 0 to 13 fails at once with an AssertionError carrying the id; for
            // example, 14 throws AssertionError(14).
            default: throw new AssertionError(id);
        }
    }
}
