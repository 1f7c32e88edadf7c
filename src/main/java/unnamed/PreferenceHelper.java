/*
 * Opens the app's private "rebuild_preference" shared preferences from any context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceHelper {
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("rebuild_preference", Context.MODE_PRIVATE);
    }
}
