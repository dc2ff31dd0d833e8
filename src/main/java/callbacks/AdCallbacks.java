/*
 * AdMob native-ad load listener bound to one CustomNativeAd; it writes into that view's adView and
 * shimmerLayout when an ad arrives.
 */
package callbacks;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lannotra.daily.motivational.life.quotes.R;
import com.lannotra.daily.motivational.life.quotes.ads.admob.CustomNativeAd;

/**
 * Fills the native ad view with the loaded ad and replaces the shimmer with it.
 */
public final class AdCallbacks implements NativeAd.OnNativeAdLoadedListener {
    private final int mode;
    private final CustomNativeAd view;
    private final Context context;

    public AdCallbacks(int mode, CustomNativeAd view, Context context) {
        this.mode = mode;
        this.view = view;
        this.context = context;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdView adView = view.adView;
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        // The headline and body views are registered so the SDK can track clicks and impressions
        // on them; this has to come before setNativeAd binds the ad.
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setNativeAd(nativeAd);
        // The shimmer is stopped before it is hidden, so its animation does not keep running out
        // of sight.
        view.shimmerLayout.stopShimmer();
        view.shimmerLayout.setVisibility(View.GONE);
        adView.findViewById(R.id.ad_content).setVisibility(View.VISIBLE);
    }
}
