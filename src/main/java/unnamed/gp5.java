package unnamed;

import java.util.WeakHashMap;

public final class gp5 {
    public static final WeakHashMap a = new WeakHashMap();
}
