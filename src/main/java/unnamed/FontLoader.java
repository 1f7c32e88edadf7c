/*
 * Loads a font resource through ResourcesCompat. When cachedOnly is set it checks only the font
 * cache; otherwise it makes a full getFont request that reports to the callback.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class FontLoader {
    // ResourcesCompat.getFont loads as a request from the layout inflater.
    public static Typeface loadFont(Context context, int resourceId, TypedValue value, int style, FontCallback callback, boolean fromLayoutInflater, boolean cachedOnly) {
        // getCachedFont gives null when the font is not in the cache yet.
        if (cachedOnly) return ResourcesCompat.getCachedFont(context, resourceId);
        return ResourcesCompat.getFont(context, resourceId, value, style, callback);
    }
}
