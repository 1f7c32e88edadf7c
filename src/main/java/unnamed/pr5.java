package unnamed;

import android.view.View;

public final class pr5 {
    public static final pr5 a = new pr5();

    public static void a(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    public Float B(View view) {
        return view.getTransitionAlpha();
    }

    public void O(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
