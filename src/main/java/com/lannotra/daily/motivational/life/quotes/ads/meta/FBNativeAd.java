/*
 * Frame layout that starts loading a Meta Audience Network native ad for the fb_native placement.
 * Loading is asynchronous, and this constructor adds no child itself; the NativeAdLoadListener
 * receives this view and the context. In the layout editor it inflates the fb_native_ad preview
 * instead.
 */
package com.lannotra.daily.motivational.life.quotes.ads.meta;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lannotra.daily.motivational.life.quotes.R;
import com.facebook.ads.NativeAd;

import metaads.NativeAdLoadListener;

public class FBNativeAd extends FrameLayout {

    public NativeAd nativeAd;


    public FBNativeAd(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.fb_native_ad, this, true);
        } else {
            nativeAd = new NativeAd(context, getResources().getString(R.string.fb_native));
            NativeAdLoadListener nativeLoadListener = new NativeAdLoadListener(this,context);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                    .withAdListener(nativeLoadListener).build());
        }
    }



}
