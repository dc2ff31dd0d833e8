// Stand-in for Google Mobile Ads' AdLoader (not served here): a load answers on the main looper,
// "no fill" unless AdStandIn.fill, else a native ad naming its ad unit.
package com.google.android.gms.ads;

import android.content.Context;

import adstandin.AdStandIn;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Native ad options and the request are ignored here, and a filled load makes a native ad with a
 * fixed headline, where the Google Mobile Ads SDK serves the ad's own assets.
 */
public final class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        AdStandIn.answer(
                () -> builder.nativeAdListener.onNativeAdLoaded(new NativeAd("Sponsored", "AdMob native ad " + builder.adUnitId)),
                () -> builder.adListener.onAdFailedToLoad(LoadAdError.NO_FILL));
    }

    public static final class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
