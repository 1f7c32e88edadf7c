/*
 * True only for a non-null activity that is neither finishing nor destroyed.
 */
package unnamed;

import android.app.Activity;

public final class ActivityChecks {
    public static boolean isUsable(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
