/*
 * Base for generated databases. open first builds the invalidation tracker, then the open
 * delegate, then an SQLiteOpenHelper that uses the delegate's version, and returns the writable
 * database. Subclasses supply the delegate, the tracker, the migrations and the table kinds.
 */
package core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Base of the generated database: opening it creates the SQLite file through the open delegate
 * and builds the invalidation tracker over the tables.
 */
public abstract class BaseDatabase {
    public InvalidationTracker invalidationTracker;
    public SQLiteOpenHelper openHelper;

    public abstract OpenDelegate createOpenDelegate();

    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract LinkedHashMap<KClass<?>, TableKind> getTableKinds();

    public SQLiteDatabase open(Context context, String name) {
        invalidationTracker = createInvalidationTracker();
        OpenDelegate delegate = createOpenDelegate();
        // The helper's version comes from the delegate, and SQLiteOpenHelper rejects a version
        // below 1.
        openHelper = new SQLiteOpenHelper(context, name, null, delegate.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Runs only when the database file is new, creating every table in one pass.
                delegate.createAllTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                delegate.createAllTables(db);
            }
        };
        // The file is opened or created here, not when the helper is built, so this is where
        // onCreate runs.
        return openHelper.getWritableDatabase();
    }
}
