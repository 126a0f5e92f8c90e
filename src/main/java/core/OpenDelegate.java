/*
 * Holds a schema version fixed at construction, while subclasses run their own statements on the
 * given SQLiteDatabase.
 */
package core;

import android.database.sqlite.SQLiteDatabase;

/**
 * Creates the database's tables when its file is first opened.
 */
public abstract class OpenDelegate {
    public final int version;

    protected OpenDelegate(int version) {
        this.version = version;
    }

    public abstract void createAllTables(SQLiteDatabase db);
}
