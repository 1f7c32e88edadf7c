package unnamed;

import android.content.Context;

public final class AdSettings {
    // Ads show exactly while the user is not premium.
    public static boolean adsEnabled(Context context) {
        return !PremiumStore.isPremium(context);
    }
}
