package unnamed;

import android.graphics.Canvas;

public final class e40 {
    public final Canvas a;

    public e40(Canvas a) {
        this.a = a;
    }

    public void l() {
        this.a.save();
    }

    public void e() {
        this.a.restore();
    }
}
