/*
 * get lazily creates one shared DrawableManager on its first call, under the class lock, and
 * returns that same instance afterwards. Its ResourceManager resolves drawables from the caller's
 * context.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class DrawableManager {
    public static DrawableManager instance;
    public final ResourceManager resourceManager = new ResourceManager();

    public static synchronized DrawableManager get() {
        if (instance == null) instance = new DrawableManager();
        return instance;
    }

    /**
     * Stateless: each call resolves the drawable afresh through ContextCompat.
     */
    public static final class ResourceManager {
        // With failIfNotKnown nothing is returned: this manager keeps no drawables of its own.
        public Drawable getDrawable(Context context, int resourceId, boolean failIfNotKnown) {
            return failIfNotKnown ? null : ContextCompat.getDrawable(context, resourceId);
        }
    }
}
