/*
 * Reads and rewrites the walls table through the AppDatabase's SQLiteDatabase. query builds one
 * WallItem per row, and replaceAll swaps the entire table contents. Each read returns a new list,
 * which is empty when nothing matches.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elnovo.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

/** The cached wall list, in server order, with each wall's category. */
public final class WallDao {
    public final AppDatabase database;

    public WallDao(AppDatabase database) {
        this.database = database;
    }

    public final List<WallItem> getAll() {
        return query(null, null);
    }

    public final List<WallItem> getByCategory(String category) {
        // The category is bound as an argument rather than pasted into the SQL text.
        return query("category = ?", new String[] {category});
    }

    public final List<WallItem> query(String selection, String[] args) {
        List<WallItem> items = new ArrayList<>();
        // Rows come back ordered by the id column; try-with-resources closes the cursor even when
        // a row fails to convert.
        try (Cursor cursor = database.getDatabase().query("walls", null, selection, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                items.add(WallItem.fromCursor(cursor));
            }
        }
        return items;
    }

    /** The new list replaces the whole cache in one transaction. */
    public final void replaceAll(List<WallItem> items) {
        SQLiteDatabase db = database.getDatabase();
        db.beginTransaction();
        try {
            // Deleting and inserting in one transaction means readers never see a half-rewritten
            // table; an exception skips setTransactionSuccessful, so endTransaction rolls back and
            // the old rows stay. An empty list leaves the table empty.
            db.delete("walls", null, null);
            for (WallItem item : items) {
                db.insert("walls", null, item.toValues());
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
