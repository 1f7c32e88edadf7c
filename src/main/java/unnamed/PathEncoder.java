/*
 * Joins a resource path's segments with slashes, so [a, b] becomes a/b.
 */
package unnamed;

import android.text.TextUtils;

public final class PathEncoder {
    public static String encode(ResourcePath path) {
        return TextUtils.join("/", path.segments);
    }
}
