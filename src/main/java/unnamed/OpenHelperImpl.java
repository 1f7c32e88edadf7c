package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.elnovo.database.AppDatabase;

/**
 * Version 4 of "walls.db". Version 1 held only walls; each later version added one table, which
 * its migration creates, so a new file runs all three.
 */
public final class OpenHelperImpl extends OpenHelper {
    public static final String NAME = "walls.db";
    public static final int VERSION = 4;
    public static final Migration[] MIGRATIONS = {AppDatabase.migration1To2, AppDatabase.migration2To3, AppDatabase.migration3To4};

    public OpenHelperImpl(AppDatabase database) {
        super(database.context, NAME, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(Migration.CREATE_WALLS);
        onUpgrade(db, 1, VERSION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (Migration migration : MIGRATIONS) {
            if (migration.startVersion >= oldVersion && migration.endVersion <= newVersion) {
                migration.migrate(db);
            }
        }
    }
}
