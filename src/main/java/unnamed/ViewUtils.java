/*
 * Forwards to View's setLeftTopRightBottom and transition alpha methods; the alpha pair is reached
 * through the shared IMPL instance.
 */
package unnamed;

import android.view.View;

public final class ViewUtils {
    public static final ViewUtils IMPL = new ViewUtils();

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    /**
     * The float result is boxed to Float on return.
     */
    public Float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
