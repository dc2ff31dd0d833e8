// Stand-in for Google Mobile Ads' InterstitialAd (not served here): a load answers on the main
// looper, "no fill" unless AdStandIn.fill.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import adstandin.AdStandIn;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        AdStandIn.answer(() -> callback.onAdLoaded(new InterstitialAd()),
                () -> callback.onAdFailedToLoad(LoadAdError.NO_FILL));
    }
}
