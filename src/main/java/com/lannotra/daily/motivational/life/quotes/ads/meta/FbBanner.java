/*
 * Relative layout that creates a 50 dp tall Meta banner for the fb_banner placement, starts
 * loading it and makes it the layout's only child. There is no editor check, so this also runs in
 * the layout editor.
 */
package com.lannotra.daily.motivational.life.quotes.ads.meta;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.lannotra.daily.motivational.life.quotes.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class FbBanner extends RelativeLayout {
    public FbBanner(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        AdView adView = new AdView(context, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        adView.loadAd();
        removeAllViews();
        addView(adView);

    }
}
