// Stand-in for AppLovin MAX's native ad listener: the ad SDK is not rebuilt here.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;

public abstract class MaxNativeAdListener {
    public abstract void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad);
}
