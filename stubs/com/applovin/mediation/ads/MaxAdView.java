// Stand-in for AppLovin MAX's banner view: the ad SDK is not rebuilt here; a load fills it with a plain placeholder naming the ad unit.
package com.applovin.mediation.ads;

import android.app.ActivityThread;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxAdViewConfiguration;

import java.util.HashMap;

public class MaxAdView extends FrameLayout {
    public final String adUnitId;
    public final MaxAdFormat format;
    public final MaxAdViewConfiguration config;
    public final HashMap<String, String> extras = new HashMap<>();
    public MaxAdViewAdListener listener;
    public MaxAdRevenueListener revenueListener;
    public String placement;
    public boolean destroyed;

    public MaxAdView(String adUnitId, MaxAdFormat format, MaxAdViewConfiguration config) {
        // Like the SDK, the view is built on the application's context.
        super(ActivityThread.currentApplication());
        this.adUnitId = adUnitId;
        this.format = format;
        this.config = config;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void setExtraParameter(String key, String value) {
        extras.put(key, value);
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    // The load completes on the main thread, as the SDK's callbacks arrive.
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            TextView text = new TextView(getContext());
            text.setText("Ad: " + adUnitId);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.WHITE);
            text.setBackgroundColor(0xFF37474F);
            removeAllViews();
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            MaxAd ad = new MaxAd();
            ad.networkName = "stand-in";
            if (listener != null) listener.onAdLoaded(ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
