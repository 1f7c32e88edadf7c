package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;

public final class DrawableManager {
    public static DrawableManager instance;
    public final ResourceManager resourceManager = new ResourceManager();

    public static synchronized DrawableManager get() {
        if (instance == null) instance = new DrawableManager();
        return instance;
    }

    public static final class ResourceManager {
        public final SparseArray<Drawable.ConstantState> known = new SparseArray<>();

        // With failIfNotKnown, only a drawable that this manager loaded before is returned.
        public Drawable getDrawable(Context context, int resourceId, boolean failIfNotKnown) {
            Drawable.ConstantState state = known.get(resourceId);
            if (state != null) return state.newDrawable(context.getResources());
            if (failIfNotKnown) return null;
            Drawable drawable = ContextCompat.getDrawable(context, resourceId);
            if (drawable != null && drawable.getConstantState() != null) known.put(resourceId, drawable.getConstantState());
            return drawable;
        }
    }
}
