// Stand-in for Google Analytics for Firebase's upload callback: the measurement SDK is not rebuilt here.
package com.google.android.gms.measurement.internal;

public class zzoj {
}
