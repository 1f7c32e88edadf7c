// Stand-in for AppLovin MAX's fullscreen ad implementation: the ad SDK is not rebuilt here; each call is kept with its ad id.
package com.applovin.impl.mediation.ads;

import java.util.ArrayList;

public class MaxFullscreenAdImpl {
    public final ArrayList<String> calls = new ArrayList<>();

    public static void e(MaxFullscreenAdImpl ad, String adId) {
        ad.calls.add("e:" + adId);
    }

    public static void t(MaxFullscreenAdImpl ad, String adId) {
        ad.calls.add("t:" + adId);
    }

    public static void s(MaxFullscreenAdImpl ad, String adId) {
        ad.calls.add("s:" + adId);
    }
}
