// Stand-in for Google Analytics for Firebase's measurement service: the measurement SDK is not rebuilt here.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zznv {
    // Takes an upload's response for appId; without the SDK there is nothing to update, so it is logged.
    public void q(String appId, int status, Throwable error, byte[] body, zzoj callback) {
        Log.d("FA", "Upload for " + appId + " returned " + status, error);
    }
}
