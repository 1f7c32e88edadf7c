// Stand-in for AppLovin MAX's interstitial ad: the ad SDK is not rebuilt here; loads complete at once and a show only reports display and close.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    public final String adUnitId;
    public final Activity activity;
    public boolean ready;
    public MaxAdListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public Activity getActivity() {
        return activity;
    }

    public boolean isReady() {
        return ready;
    }

    // Callbacks arrive on the main thread, as the SDK's do.
    public void loadAd() {
        handler.post(() -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(newAd());
        });
    }

    public MaxAd newAd() {
        MaxAd ad = new MaxAd();
        ad.networkName = "stand-in";
        return ad;
    }

    public void showAd(String placement) {
        ready = false;
        MaxAd ad = newAd();
        handler.post(() -> {
            if (listener != null) listener.onAdDisplayed(ad);
        });
        handler.post(() -> {
            if (listener != null) listener.onAdHidden(ad);
        });
    }
}
