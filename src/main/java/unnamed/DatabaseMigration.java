/*
 * Runs one parameterised write against the favorites table for a given WallItem, picked by kind;
 * any kind other than 1 deletes.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** The favorites DAO's writers: kind 1 inserts a wall into favorites, kind 2 deletes it. */
public final class DatabaseMigration {
    public final int kind;

    public DatabaseMigration(int kind) {
        this.kind = kind;
    }

    public final void run(SQLiteDatabase db, WallItem item) {
        if (kind == 1) {
            // INSERT OR REPLACE overwrites a row that conflicts on a unique key instead of
            // failing; premium is stored as 1 or 0.
            db.execSQL("INSERT OR REPLACE INTO favorites (url, title, type, premium, thumb, category) VALUES (?, ?, ?, ?, ?, ?)",
                    new Object[] {item.url, item.title, item.type, item.premium ? 1 : 0, item.thumb, item.category});
        } else {
            // Matches on url alone; the item's other fields are ignored.
            db.execSQL("DELETE FROM favorites WHERE url = ?", new Object[] {item.url});
        }
    }
}
