/*
 * Reads one folder's favorites by joining favorites to favorite_folder_items on url, ordered by
 * the favorites rowid. It builds a FavoriteEntity from each cursor row and returns them as a list.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** kind 0: the favorites filed in one folder, in the order they were hearted. */
public final class FavoritesQuery implements Function<SQLiteDatabase, Object> {
    public final long folderId;
    public final int kind;

    public FavoritesQuery(long folderId, int kind) {
        this.folderId = folderId;
        this.kind = kind;
    }

    @Override
    public final Object apply(SQLiteDatabase db) {
        List<FavoriteEntity> favorites = new ArrayList<>();
        // The folder id is passed as a bound string argument. Try-with-resources closes the cursor
        // even when building a row throws.
        try (Cursor cursor = db.rawQuery("SELECT f.* FROM favorites f JOIN favorite_folder_items i ON i.url = f.url"
                + " WHERE i.folder_id = ? ORDER BY f.rowid", new String[] {String.valueOf(folderId)})) {
            while (cursor.moveToNext()) {
                favorites.add(new FavoriteEntity(WallItem.fromCursor(cursor)));
            }
        }
        return favorites;
    }
}
