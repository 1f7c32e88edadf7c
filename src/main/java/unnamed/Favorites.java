package unnamed;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.elnovo.database.AppDatabase;

/** The hearted walls, kept in the favorites table and filed in one folder per category. */
public final class Favorites {
    public static final Favorites INSTANCE = new Favorites();

    public final boolean contains(WallItem item) {
        SQLiteDatabase db = AppDatabase.getInstance().getDatabase();
        return DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM favorites WHERE url = ?", new String[] {item.url}) > 0;
    }

    /** Adds the wall or removes it; returns whether it is a favorite now. */
    public final boolean toggle(WallItem item) {
        AppDatabase database = AppDatabase.getInstance();
        ObjectHolder dao = database.getFavoriteDao();
        SQLiteDatabase db = database.getDatabase();
        boolean add = !contains(item);
        db.beginTransaction();
        try {
            ((DatabaseMigration) (add ? dao.object2 : dao.object3)).run(db, item);
            if (add) {
                database.getFavoriteFolderDao().file(item);
            } else {
                database.getFavoriteFolderDao().unfile(item.url);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return add;
    }
}
