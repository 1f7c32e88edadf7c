/*
 * True on any thread except the main one, including threads without a looper.
 */
package unnamed;

import android.os.Looper;

public final class Util {
    public static boolean isOnBackgroundThread() {
        return Looper.myLooper() != Looper.getMainLooper();
    }
}
