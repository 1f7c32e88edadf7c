/*
 * For kind 2, starts loading the next ad in the interstitial held as the target's object1; other
 * kinds do nothing.
 */
package unnamed;

import com.applovin.mediation.ads.MaxInterstitialAd;

public final class ReloadTask implements Runnable {
    public final Object target;
    public final int kind;

    public ReloadTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((MaxInterstitialAd) ((ObjectHolder) target).object1).loadAd();
                break;
        }
    }
}
