package com.lannotra.daily.motivational.life.quotes.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import listeners.InterstitialAdListener;

import com.lannotra.daily.motivational.life.quotes.R;
import com.facebook.ads.InterstitialAd;

/**
 * Base for screens that show a Meta interstitial. Subclasses supply the layout and view setup,
 * because onCreate is final.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Static, so it holds the most recently created BaseActivity, not necessarily this one.
     */
    public static AppCompatActivity activity;
    public static ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;
    public Context context;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        activity = this;
        context = this;
        // setContentView must follow super.onCreate, and setupViews must come after setContentView
        // so the views it looks up already exist.
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Every screen starts its own interstitial load as soon as it is created.
        interstitialAd = new InterstitialAd(context, getResources().getString(R.string.fb_interstitial));
        com.facebook.ads.InterstitialAdListener interstitialAdListener = new InterstitialAdListener(this);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        setupViews();
    }

    public abstract int getLayoutId();

    public abstract void setupViews();

    public boolean isFbInterstitialLoaded() {
        return interstitialAd.isAdLoaded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded so destroy runs only on an ad that exists.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void showInterstitialAd() {
        // With no usable ad, the subclass hook runs straight away instead.
        if (interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
            try {
                // Built on this screen, which shows the ad, not on the static newest activity.
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Ad is Loading....");
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                Handler handler = new Handler();
                // The dialog stays up for 700 ms before the ad is shown. Both steps use the shared
                // static progressDialog. Neither runs once this screen is destroyed.
                handler.postDelayed(() -> {
                    if (isDestroyed()) return;
                    progressDialog.dismiss();
                    interstitialAd.show();
                }, 700);
            } catch (Exception e) {
                e.printStackTrace();
                // The dialog could not be shown, so the follow-up action runs without the ad.
                onAdSkipped();
            }
        } else {
            onAdSkipped();
        }
    }

    /**
     * Hook run when no ad can be shown. It does nothing by default.
     */
    public void onAdSkipped(){

    }
}
