package com.lannotra.daily.motivational.life.quotes.launch;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.lannotra.daily.motivational.life.quotes.app.App;

/**
 * Start-up work run by the start screen: initializes the two ad SDKs.
 */
public final class LaunchHooks {

    public static void initialize() {
        AudienceNetworkAds.initialize(App.context);
        MobileAds.initialize(App.context);
    }
}
