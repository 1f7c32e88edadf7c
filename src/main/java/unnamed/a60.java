package unnamed;

import android.view.View;

public final class a60 {
    public int a;
    public int b;
    public int c;
    public int d;
    public View e;
    public int f;
    public int g;
}
