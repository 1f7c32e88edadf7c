// Stand-in for AppLovin MAX's ad object: the ad SDK is not rebuilt here.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public class MaxAd {
    public String networkName;
    public MaxNativeAd nativeAd;

    public MaxNativeAd getNativeAd() {
        return nativeAd;
    }

    public String getNetworkName() {
        return networkName;
    }
}
