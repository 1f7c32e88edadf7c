/*
 * MAX revenue listener that logs the network name of each paid ad; init creates one shared
 * instance.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public final class RevenueTracker implements MaxAdRevenueListener {
    public static RevenueTracker revenueListener;

    /**
     * Repeated calls keep the first instance.
     */
    public static void init(Context context) {
        if (revenueListener == null) {
            revenueListener = new RevenueTracker();
        }
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        Log.d("adTest", "onAdRevenuePaid: " + ad.getNetworkName());
    }
}
