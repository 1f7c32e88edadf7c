// Stand-in for AppLovin's consent (CMP) service: the consent flow is not rebuilt here, a plain dialog shows instead.
package com.applovin.sdk;

import android.app.Activity;
import android.app.AlertDialog;

public final class AppLovinCmpService {
    public static void showCmpForExistingUser(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Privacy choices")
                .setMessage("Consent is managed by the ad SDK's consent service (stand-in).")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
