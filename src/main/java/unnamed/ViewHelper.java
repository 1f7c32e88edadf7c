/*
 * Sets an insets listener and then requests insets, so the listener runs without waiting for some
 * later pass.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewHelper {
    public static void applyInsets(View view, InsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
        ViewCompat.requestApplyInsets(view);
    }
}
