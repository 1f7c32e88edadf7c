package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextColor {
    public static int get(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
