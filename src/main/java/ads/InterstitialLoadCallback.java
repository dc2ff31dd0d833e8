package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Logs the outcome of the AdMob interstitial load started on the home screen.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Log.d("InterstitialAd", "AdMob interstitial loaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("InterstitialAd", "AdMob interstitial failed: " + error.getMessage());
    }
}
