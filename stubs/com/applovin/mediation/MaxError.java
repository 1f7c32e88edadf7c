// Stand-in for AppLovin MAX's error object: the ad SDK is not rebuilt here.
package com.applovin.mediation;

public class MaxError {
    public String message;

    public String getMessage() {
        return message;
    }
}
