/*
 * Stores the maps and the name array as given, without copying, so later changes by the caller
 * show through. OpenDelegateImpl creates one table per entry in tableNames, and HomeActivity lists
 * those names on screen.
 */
package core;

import java.util.Map;
import java.util.Set;

/**
 * Holds the tables that the database watches for changes, with their shadow tables and views.
 */
public final class InvalidationTracker {
    public final BaseDatabase database;
    public final Map<String, String> shadowTablesMap;
    public final Map<String, Set<String>> viewTables;
    public final String[] tableNames;

    public InvalidationTracker(BaseDatabase database, Map<String, String> shadowTablesMap,
                               Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.shadowTablesMap = shadowTablesMap;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
    }
}
