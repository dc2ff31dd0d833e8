/*
 * Frame layout that shows a Google Mobile Ads native ad in one of four layouts chosen by an XML
 * attribute. The constructor maps the attribute to a layout and starts an asynchronous load whose
 * callback and listener both get this view. It then inflates that layout as its only child.
 */
package com.lannotra.daily.motivational.life.quotes.ads.admob;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import callbacks.AdCallbacks;
import nativeads.NativeAdListener;
import styleables.NativeAdStyles;

import com.lannotra.daily.motivational.life.quotes.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

public class CustomNativeAd extends FrameLayout {

    public NativeAdView adView;
    public ShimmerFrameLayout shimmerLayout;
    public int layoutResId;

    public CustomNativeAd(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // The TypedArray is recycled in finally, so it is returned even if reading it fails.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, NativeAdStyles.attrs, 0, 0);
        int attrEnum;
        try {
            // Index 0 is the first attribute in NativeAdStyles.attrs. When that attribute is
            // unset, the value 1 is used, which selects the small layout.
            attrEnum = ta.getInt(0, 1);
        } finally {
            ta.recycle();
        }
        // Any value outside 1 to 4 leaves layoutResId at 0.
        switch (attrEnum) {
            case 1:
                layoutResId = R.layout.ad_small;
                break;
            case 2:
                layoutResId = R.layout.ad_medium;
                break;
            case 3:
                layoutResId = R.layout.native_new;
                break;
            case 4:
                layoutResId = R.layout.ad_dialog;
                break;
        }
        // In the layout editor only the chosen layout is inflated as a preview, and no ad is
        // requested.
        if (isInEditMode()) {
            LayoutInflater.from(context).inflate(layoutResId, this, true);
        } else {
            AdLoader.Builder builder = new AdLoader.Builder(context, context.getString(R.string.native_ad));
            builder.forNativeAd(new AdCallbacks(1, this, context));
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            builder.withNativeAdOptions(adOptions);
            builder.withAdListener(new NativeAdListener(this));
            AdRequest request = new AdRequest.Builder().build();
            AdLoader adLoader = builder.build();
            adLoader.loadAd(request);

            // The layout is inflated without a parent and then cast, so the chosen layout's root
            // must be a NativeAdView.
            adView = (NativeAdView) LayoutInflater.from(context).inflate(layoutResId, null);
            shimmerLayout = adView.findViewById(R.id.shimmerViewContainer);
            removeAllViews();
            addView(adView);
        }
    }


}
