package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** A database that queries can run on. */
public interface RoomDatabaseHandle {
    SQLiteDatabase getDatabase();
}
