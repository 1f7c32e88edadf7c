package unnamed;

import java.util.Map;

/** Holds the database and the names of the tables it tracks. */
public final class InvalidationTracker {
    public final RoomDatabase database;
    public final Map shadowTables;
    public final Map viewTables;
    public final String[] tableNames;

    public InvalidationTracker(RoomDatabase database, Map shadowTables, Map viewTables, String... tableNames) {
        this.database = database;
        this.shadowTables = shadowTables;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
    }
}
