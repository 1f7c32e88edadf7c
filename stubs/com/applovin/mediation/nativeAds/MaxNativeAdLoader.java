// Stand-in for AppLovin MAX's native ad loader: the ad SDK is not rebuilt here; each load completes with a placeholder.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxNativeAdLoader {
    public final String adUnitId;
    public final Context context;
    public MaxNativeAdListener listener;
    public MaxAdRevenueListener revenueListener;
    public String placement;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    // The load completes on the main thread, as the SDK's callbacks arrive.
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAd ad = new MaxAd();
            ad.networkName = "stand-in";
            ad.nativeAd = new MaxNativeAd();
            if (listener != null) listener.onNativeAdLoaded(new MaxNativeAdView(context, adUnitId), ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        });
    }
}
