// Stand-in for Meta Audience Network's NativeAd (not served here): loads answer on the main looper,
// "no fill" unless AdStandIn.fill.
package com.facebook.ads;

import android.content.Context;

import adstandin.AdStandIn;

/**
 * A filled load sets a fixed headline and a body built from the placement id, where the Audience
 * Network SDK takes both from the served ad.
 */
public class NativeAd implements Ad {
    private final String placementId;
    private String adHeadline;
    private String adBodyText;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        NativeAdListener listener = config.listener;
        AdStandIn.answer(() -> {
            adHeadline = "Sponsored";
            adBodyText = "Meta native ad " + placementId;
            listener.onAdLoaded(this);
        }, () -> listener.onError(this, AdError.NO_FILL));
    }

    public String getAdHeadline() {
        return adHeadline;
    }

    public String getAdBodyText() {
        return adBodyText;
    }

    public static final class LoadAdConfig {
        private NativeAdListener listener;

        public LoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
