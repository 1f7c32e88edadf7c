package unnamed;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.elnovo.database.AppDatabase;

/** Folders of favorites: one per wall category, made when its first wall is hearted. */
public final class FavoriteFolderDao {
    public final AppDatabase database;

    public FavoriteFolderDao(AppDatabase database) {
        this.database = database;
    }

    public final void file(WallItem item) {
        SQLiteDatabase db = database.getDatabase();
        String name = item.category == null ? "" : item.category;
        ContentValues folder = new ContentValues();
        folder.put("name", name);
        db.insertWithOnConflict("favorite_folders", null, folder, SQLiteDatabase.CONFLICT_IGNORE);
        ContentValues entry = new ContentValues();
        entry.put("folder_id", DatabaseUtils.longForQuery(db, "SELECT id FROM favorite_folders WHERE name = ?", new String[] {name}));
        entry.put("url", item.url);
        db.insertWithOnConflict("favorite_folder_items", null, entry, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /** Takes the wall out of its folders; a folder left empty goes too. */
    public final void unfile(String url) {
        SQLiteDatabase db = database.getDatabase();
        db.delete("favorite_folder_items", "url = ?", new String[] {url});
        db.delete("favorite_folders", "id NOT IN (SELECT folder_id FROM favorite_folder_items)", null);
    }
}
