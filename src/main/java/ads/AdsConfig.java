/*
 * Process-wide switch; when true, the home screen skips its AdMob interstitial preload entirely.
 */
package ads;

public final class AdsConfig {
    public static boolean adsDisabled = false;
}
