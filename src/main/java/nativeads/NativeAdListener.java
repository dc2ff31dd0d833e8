package nativeads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.lannotra.daily.motivational.life.quotes.ads.admob.CustomNativeAd;

/**
 * When no native ad comes, the shimmer stops and the ad view hides.
 */
public final class NativeAdListener extends AdListener {
    private final CustomNativeAd view;

    public NativeAdListener(CustomNativeAd view) {
        this.view = view;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        view.shimmerLayout.stopShimmer();
        view.shimmerLayout.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
    }
}
