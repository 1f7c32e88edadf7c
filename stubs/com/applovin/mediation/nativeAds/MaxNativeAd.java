// Stand-in for AppLovin MAX's native ad: the ad SDK is not rebuilt here.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
    // A placeholder ad expires four hours after it loaded.
    public final long expiresAt = System.currentTimeMillis() + 4 * 3600_000L;

    public boolean isExpired() {
        return System.currentTimeMillis() >= expiresAt;
    }
}
