/*
 * Runs one grouped query and maps each row to a FavoriteFolder of id, name and wall count, in name
 * order. try-with-resources closes the cursor even if reading a row throws.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** kind 18: the favorite folders with their wall counts, by name. */
public final class FavoriteFilter implements Function<SQLiteDatabase, Object> {
    public final int kind;

    public FavoriteFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(SQLiteDatabase db) {
        List<FavoriteFolder> folders = new ArrayList<>();
        // The inner JOIN keeps only folders with at least one item, so empty folders are left out
        // and no count is 0.
        try (Cursor cursor = db.rawQuery("SELECT f.id, f.name, COUNT(i.url) FROM favorite_folders f"
                + " JOIN favorite_folder_items i ON i.folder_id = f.id GROUP BY f.id ORDER BY f.name", null)) {
            while (cursor.moveToNext()) {
                FavoriteFolder folder = new FavoriteFolder();
                folder.id = cursor.getLong(0);
                folder.name = cursor.getString(1);
                // Columns follow the SELECT order: 0 is id, 1 is name, 2 is count.
                folder.count = cursor.getInt(2);
                folders.add(folder);
            }
        }
        // An empty list when no folder has items.
        return folders;
    }
}
