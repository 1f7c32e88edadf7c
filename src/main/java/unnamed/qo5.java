package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class qo5 {
    public static Rect a(View view) {
        return view.getClipBounds();
    }

    public static void c(View view, Rect clipBounds) {
        view.setClipBounds(clipBounds);
    }
}
