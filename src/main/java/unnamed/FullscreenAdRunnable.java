/*
 * Defers one of three static MaxFullscreenAdImpl calls on a given ad and id to whoever runs it.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class FullscreenAdRunnable
        implements Runnable {
    public final int kind;
    public final MaxFullscreenAdImpl ad;
    public final String adId;


    public FullscreenAdRunnable(MaxFullscreenAdImpl maxFullscreenAdImpl, String string, int n) {
        this.kind = n;
        this.ad = maxFullscreenAdImpl;
        this.adId = string;
    }

    @Override
    public void run() {
        // Kind 0 calls e, kind 1 calls t, and every other value, negative ones too, falls through
        // to s.
        switch (kind) {
            case 0: {
                MaxFullscreenAdImpl.e(ad, adId);
            }
            break;
            case 1: {
                MaxFullscreenAdImpl.t(ad, adId);
            }
            break;
            default: {
                MaxFullscreenAdImpl.s(ad, adId);
            }
        }
    }
}
