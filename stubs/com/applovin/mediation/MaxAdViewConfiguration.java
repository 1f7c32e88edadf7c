// Stand-in for AppLovin MAX's banner configuration: the ad SDK is not rebuilt here.
package com.applovin.mediation;

public final class MaxAdViewConfiguration {
    /**
     * Only INLINE is declared here, whereas AppLovin's enum also has ANCHORED.
     */
    public enum AdaptiveType { INLINE }

    public AdaptiveType adaptiveType;
    public int inlineMaximumHeight;

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public final MaxAdViewConfiguration config = new MaxAdViewConfiguration();

        public Builder setAdaptiveType(AdaptiveType type) {
            config.adaptiveType = type;
            return this;
        }

        public Builder setInlineMaximumHeight(int dp) {
            config.inlineMaximumHeight = dp;
            return this;
        }

        public MaxAdViewConfiguration build() {
            return config;
        }
    }
}
