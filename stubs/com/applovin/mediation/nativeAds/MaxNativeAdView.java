// Stand-in for AppLovin MAX's native ad view: the ad SDK is not rebuilt here; it shows a plain placeholder naming the ad unit.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context, String adUnitId) {
        super(context);
        TextView text = new TextView(context);
        text.setText("Native ad: " + adUnitId);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(0xFF5D4037);
        text.setMinHeight(Math.round(160 * context.getResources().getDisplayMetrics().density));
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
