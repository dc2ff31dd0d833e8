/*
 * Meta Audience Network interstitial listener usable by any BaseActivity; in this class only
 * dismissal calls back into the screen, and the other events are logged.
 */
package listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.lannotra.daily.motivational.life.quotes.activities.BaseActivity;

/**
 * Follows a screen's Meta interstitial: once the shown ad is dismissed, the screen's pending
 * action goes on.
 */
public final class InterstitialAdListener implements com.facebook.ads.InterstitialAdListener {
    private final BaseActivity activity;

    public InterstitialAdListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.d("InterstitialAd", "Meta interstitial displayed");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // onAdSkipped is the call through which the screen's pending action runs once the ad is
        // gone.
        activity.onAdSkipped();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // A failure is only logged; this listener does not call onAdSkipped for it.
        Log.d("InterstitialAd", "Meta interstitial failed: " + error.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("InterstitialAd", "Meta interstitial loaded");
    }
}
