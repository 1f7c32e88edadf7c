package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public final class AdPlacements {
    // Placements where no interstitial is shown.
    public static final Set<String> EXCLUDED = new HashSet<>();

    public static boolean isExcluded(Activity activity) {
        return EXCLUDED.contains(placementFor(activity));
    }

    // A screen's placement is its class's simple name.
    public static String placementFor(Context context) {
        return context.getClass().getSimpleName();
    }
}
