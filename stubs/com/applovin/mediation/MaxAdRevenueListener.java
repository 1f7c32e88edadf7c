// Stand-in for AppLovin MAX's revenue listener: the ad SDK is not rebuilt here.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
