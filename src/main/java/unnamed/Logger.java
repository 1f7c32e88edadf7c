/*
 * Writes error messages to Android's log under the "AppDatabase" tag.
 */
package unnamed;

import android.util.Log;

public final class Logger {
    public static void error(String message) {
        Log.e("AppDatabase", message);
    }
}
