/*
 * Loads an AppLovin MAX banner into a container and acts as the ad view's listener, so the
 * container appears only after an ad fills. loadBanner is the entry point. When ads are disabled,
 * it tears down any banner and hides the container. Otherwise it builds an inline adaptive ad view
 * sized for phone or tablet, clamps the refresh interval read from preferences, attaches the
 * revenue and load listeners and starts loading. Each listener instance holds only the container
 * it reveals.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxAdViewConfiguration;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.elnovo.twice.R;

public final class BannerAdLoader implements MaxAdViewAdListener {
    /**
     * The container that onAdLoaded makes visible; each ad view built in loadBanner gets its own
     * listener holding it.
     */
    public final ViewGroup container;

    public BannerAdLoader(ViewGroup container) {
        this.container = container;
    }

    /**
     * Searches direct children only and stops at the first MaxAdView. A null group or a group
     * without one is left unchanged. The view is detached from the container before it is
     * destroyed.
     */
    public static void removeAdView(ViewGroup group) {
        if (group != null) {
            MaxAdView adView = null;

            for (int i = 0; i < group.getChildCount(); ++i) {
                View child = group.getChildAt(i);
                if (child instanceof MaxAdView) {
                    adView = (MaxAdView) child;
                    break;
                }
            }

            if (adView != null) {
                group.removeView((View) adView);
                adView.destroy();
            }

        }
    }

    public static void hideBanner(ViewGroup group) {
        removeAdView(group);
        if (group != null) {
            group.setVisibility(View.GONE);
        }

    }

    public static void loadBanner(ViewGroup group) {
        if (group != null) {
            // When AdSettings.adsEnabled is false, any banner is torn down and the container hidden instead of
            // loading.
            if (!AdSettings.adsEnabled(group.getContext())) {
                hideBanner(group);
            } else {
                MaxAdView existing = null;

                for (int i = 0; i < group.getChildCount(); ++i) {
                    View child = group.getChildAt(i);
                    if (child instanceof MaxAdView) {
                        existing = (MaxAdView) child;
                        break;
                    }
                }

                // An existing MaxAdView means a banner is already in place, so a repeated call
                // leaves it alone rather than building a second one.
                if (existing != null) {
                    return;
                }

                Context context = group.getContext();
                String adUnitId = context.getString(R.string.bottom_banner_id);
                boolean isTablet = AppLovinSdkUtils.isTablet(context);
                MaxAdFormat maxAdFormat = isTablet ? MaxAdFormat.LEADER : MaxAdFormat.BANNER;
                // Tablets use the leader format at 90 dp and phones the banner format at 50 dp.
                // The same value is the inline maximum height and, converted to pixels, the height
                // of both the ad view and the container.
                int maxDp = isTablet ? 90 : 50;
                int heightPx = AppLovinSdkUtils.dpToPx(context, maxDp);

                SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("ad_remote_config", Context.MODE_PRIVATE);
                // A positive saved value is clamped to 10..120, so 5 becomes 10, 300 becomes 120
                // and 45 stays 45. Zero or a negative value falls back to 60, as does a missing
                // key.
                int savedSeconds = prefs.getInt("banner_ad_seconds", 60);
                int refreshSec = 60;
                if (savedSeconds > 0) {
                    refreshSec = Math.max(10, Math.min(120, savedSeconds));
                }

                MaxAdViewConfiguration config = MaxAdViewConfiguration.builder()
                        .setAdaptiveType(MaxAdViewConfiguration.AdaptiveType.INLINE)
                        .setInlineMaximumHeight(maxDp)
                        .build();

                MaxAdView adView = new MaxAdView(adUnitId, maxAdFormat, config);
                // RevenueTracker is initialised with the context before its revenueListener field
                // is handed to the ad view.
                RevenueTracker.init(context);
                adView.setRevenueListener(RevenueTracker.revenueListener);
                adView.setListener(new BannerAdLoader(group));
                adView.setExtraParameter("ad_refresh_seconds", String.valueOf(refreshSec));

                // Clears every existing child, so the new ad view is the container's only content.
                group.removeAllViews();
                group.addView(adView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        heightPx
                ));

                // Forces the container's own height to the ad height, so the layout reserves
                // exactly one banner. The params are set again only when the height differs.
                ViewGroup.LayoutParams lp = group.getLayoutParams();
                if (lp != null && lp.height != heightPx) {
                    lp.height = heightPx;
                    group.setLayoutParams(lp);
                }

                // Stays hidden until an ad is loaded
                group.setVisibility(View.GONE);
                adView.setPlacement(AdPlacements.placementFor(context));
                adView.loadAd();

                Log.d("adTest", "loadAdaptive: "
                        + maxAdFormat.getLabel()
                        + " " + maxDp + "dp"
                        + ", refresh=" + refreshSec + "s");
            }
        }
    }

    // ✅ 有填充：顯示 Banner
    @Override
    public final void onAdLoaded(MaxAd ad) {
        // Pairs with the GONE set in loadBanner, so the banner's space appears only once an ad has
        // filled.
        container.setVisibility(View.VISIBLE);
        Log.d("adTest", "onAdLoaded: " + ad.getNetworkName());
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        // Only logs and leaves visibility unchanged, so a container that was never shown stays
        // GONE.
        Log.d("adTest", "onAdLoadFailed: " + error.getMessage());
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.e("adTest", "onAdDisplayFailed: " + error.getMessage());
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        Log.d("adTest", "onAdClicked");
    }

    @Override
    public final void onAdExpanded(MaxAd ad) {
    }

    @Override
    public final void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }
}
