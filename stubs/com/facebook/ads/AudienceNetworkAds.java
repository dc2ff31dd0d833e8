// Stand-in for Meta Audience Network's AudienceNetworkAds (not served here).
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
