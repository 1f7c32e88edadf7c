/*
 * Each migration adds one favourites-related table with IF NOT EXISTS, so running it on a database
 * that already has the table changes nothing.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** kind picks the table that version endVersion added: 10 favorites, 11 folders, 12 folder items. */
public final class Migration {
    /**
     * Schema of the walls table: the id auto-increments and premium defaults to 0.
     */
    public static final String CREATE_WALLS = "CREATE TABLE IF NOT EXISTS walls (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, url TEXT, type TEXT, premium INTEGER NOT NULL DEFAULT 0, thumb TEXT, category TEXT)";
    public final int startVersion;
    public final int endVersion;
    public final int kind;

    public Migration(int startVersion, int endVersion, int kind) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
        this.kind = kind;
    }

    public final void migrate(SQLiteDatabase db) {
        switch (kind) {
            case 10:
                db.execSQL("CREATE TABLE IF NOT EXISTS favorites (url TEXT PRIMARY KEY NOT NULL, title TEXT, type TEXT, premium INTEGER NOT NULL DEFAULT 0, thumb TEXT, category TEXT)");
                return;
            case 11:
                db.execSQL("CREATE TABLE IF NOT EXISTS favorite_folders (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL UNIQUE)");
                return;
            // Any kind other than 10 or 11 lands here, so every other value creates the
            // folder-items table.
            default:
                // The composite primary key stores a URL at most once per folder but lets it
                // appear in several folders.
                db.execSQL("CREATE TABLE IF NOT EXISTS favorite_folder_items (folder_id INTEGER NOT NULL, url TEXT NOT NULL, PRIMARY KEY (folder_id, url))");
        }
    }
}
