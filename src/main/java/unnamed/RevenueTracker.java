package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public final class RevenueTracker implements MaxAdRevenueListener {
    public static RevenueTracker revenueListener;
    public final SharedPreferences prefs;

    public RevenueTracker(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("ad_revenue", 0);
    }

    public static void init(Context context) {
        if (revenueListener == null) {
            revenueListener = new RevenueTracker(context);
        }
    }

    // Counts paid impressions.
    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        prefs.edit().putInt("impressions", prefs.getInt("impressions", 0) + 1).apply();
        Log.d("adTest", "onAdRevenuePaid: " + ad.getNetworkName());
    }
}
