/*
 * Wraps an android.graphics.Canvas and forwards save and restore to it; each restore pops the
 * state of the matching earlier save.
 */
package unnamed;

import android.graphics.Canvas;

public final class AndroidCanvas {
    public final Canvas nativeCanvas;

    public AndroidCanvas(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    public void save() {
        this.nativeCanvas.save();
    }

    public void restore() {
        this.nativeCanvas.restore();
    }
}
