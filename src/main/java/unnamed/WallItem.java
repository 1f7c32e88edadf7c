package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * One wall as the server sends it ({title, url, type, premium, thumb}) and as the walls and
 * favorites tables store it, with the category it was listed under.
 */
public final class WallItem {
    public String title;
    public String url;
    public String type;
    public boolean premium;
    public String thumb;
    public String category;
    public transient int position;

    /** The video's own thumbnail, or null when the server gave none. */
    public final String thumbnailUrl() {
        return thumb == null || thumb.isEmpty() ? null : thumb;
    }

    public final ContentValues toValues() {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("url", url);
        values.put("type", type);
        values.put("premium", premium ? 1 : 0);
        values.put("thumb", thumb);
        values.put("category", category);
        return values;
    }

    public static WallItem fromCursor(Cursor cursor) {
        WallItem item = new WallItem();
        item.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
        item.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
        item.type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
        item.premium = cursor.getInt(cursor.getColumnIndexOrThrow("premium")) != 0;
        item.thumb = cursor.getString(cursor.getColumnIndexOrThrow("thumb"));
        item.category = cursor.getString(cursor.getColumnIndexOrThrow("category"));
        return item;
    }
}
