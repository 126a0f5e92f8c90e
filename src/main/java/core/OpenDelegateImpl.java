/*
 * Builds schema version 1 from the tracker's table names, making one single-column table for each
 * name.
 */
package core;

import android.database.sqlite.SQLiteDatabase;

/**
 * Creates one table for each name that the database's invalidation tracker holds.
 */
public final class OpenDelegateImpl extends OpenDelegate {
    public final BaseDatabase database;

    public OpenDelegateImpl(BaseDatabase database) {
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteDatabase db) {
        // Reads the tracker when called, so the database's invalidationTracker must be set first.
        // IF NOT EXISTS keeps a repeated call from failing, and an empty array creates nothing.
        for (String table : database.invalidationTracker.tableNames) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `" + table + "` (`id` INTEGER PRIMARY KEY NOT NULL)");
        }
    }
}
