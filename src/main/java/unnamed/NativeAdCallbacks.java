/*
 * Max native ad listener that records a loaded ad in the adapter's shared cache and shows it in
 * the row that asked for it. The slot is copied at construction because the row holder can be
 * rebound to another slot before the load finishes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdCallbacks extends MaxNativeAdListener {
    public final int kind;
    public final Object target;
    public final int slot;

    public NativeAdCallbacks(int kind, Object target, Object loader) {
        this.kind = kind;
        this.target = target;
        // The target must be a NativeAdViewHolder, or this cast throws.
        this.slot = ((NativeAdViewHolder) target).slot;
    }

    // Kind 1: a grid ad row's load fills the adapter's cache, and the row if it still shows that slot.
    @Override
    public void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad) {
        NativeAdViewHolder holder = (NativeAdViewHolder) target;
        NativeAdCache cache = holder.adapter.nativeAdHolder;
        cache.ad = ad;
        cache.adView = adView;
        cache.loadedAt = System.currentTimeMillis();
        // The cache is updated whether or not the row still matches the requested slot.
        cache.loading = false;
        // The holder has been rebound, for example slot 4 was requested and slot 9 now shows, so
        // its frame is left alone.
        if (holder.slot != slot) return;
        ViewGroup frame = holder.adContainer;
        // Removes any earlier ad view before adding the new one.
        frame.removeAllViews();
        frame.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.setVisibility(View.VISIBLE);
    }
}
