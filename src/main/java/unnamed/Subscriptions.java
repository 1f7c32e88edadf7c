package unnamed;

import android.app.Activity;
import android.content.Context;

import com.applovin.sdk.AppLovinCmpService;

public final class Subscriptions {
    // The privacy choices row concerns the ads, so it shows while ads are enabled.
    public static boolean shouldShow(Context context) {
        return AdSettings.adsEnabled(context);
    }

    public static void showPrivacyChoices(Activity activity) {
        AppLovinCmpService.showCmpForExistingUser(activity);
    }
}
