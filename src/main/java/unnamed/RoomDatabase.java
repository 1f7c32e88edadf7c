/*
 * Subclasses supply the open helper and the migration, DAO and invalidation hooks. build() must
 * run before getDatabase(), because openHelper stays null until then.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app's small database base over android.database.sqlite: build() gives it its context and its
 * open helper.
 */
public abstract class RoomDatabase implements RoomDatabaseHandle {
    public Context context;
    public OpenHelper openHelper;

    public static <T extends RoomDatabase> T build(Context context, T database) {
        // Keeping the application context rather than the passed one means a database built from
        // an activity does not hold that activity.
        database.context = context.getApplicationContext();
        // Runs after context is set, so a subclass's createOpenHelper can read context.
        database.openHelper = database.createOpenHelper();
        return database;
    }

    @Override
    public SQLiteDatabase getDatabase() {
        // Each call asks the open helper again; nothing is cached here.
        return openHelper.getWritableDatabase();
    }

    public abstract OpenHelper createOpenHelper();

    public abstract List getAutoMigrations(LinkedHashMap linkedHashMap);

    public abstract Set getAutoMigrationSpecs();

    public abstract Map getDaoDependencies();

    public abstract InvalidationTracker createInvalidationTracker();
}
