package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

public final class ContextResources {
    public static ColorStateList getColorStateList(Context context, int resourceId) {
        return AppCompatResources.getColorStateList(context, resourceId);
    }
}
