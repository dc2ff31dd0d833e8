/*
 * Meta native-ad listener for one FBNativeAd container; the texts come from the container's own
 * nativeAd field.
 */
package metaads;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.lannotra.daily.motivational.life.quotes.R;
import com.lannotra.daily.motivational.life.quotes.ads.meta.FBNativeAd;

/**
 * Shows a loaded Meta native ad: inflates fb_native_ad into the container with the ad's text.
 */
public final class NativeAdLoadListener implements NativeAdListener {
    private final FBNativeAd view;
    private final Context context;

    public NativeAdLoadListener(FBNativeAd view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Clearing first keeps a repeated load from stacking a second inflated layout inside the
        // container.
        view.removeAllViews();
        // attachToRoot true adds the layout straight into the container, so the findViewById calls
        // below search the new views.
        LayoutInflater.from(context).inflate(R.layout.fb_native_ad, view, true);
        ((TextView) view.findViewById(R.id.ad_headline)).setText(view.nativeAd.getAdHeadline());
        ((TextView) view.findViewById(R.id.ad_body)).setText(view.nativeAd.getAdBodyText());
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // On error nothing is inflated and the container stays empty; AdsTest checks a child count
        // of 0 for an unfilled ad.
        Log.d("FBNativeAd", "Meta native ad failed: " + error.getErrorMessage());
    }
}
