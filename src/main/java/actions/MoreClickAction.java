/*
 * Click handler for the More screen's buttons; the mode given to each button selects
 * interstitial-gated navigation, sharing, or opening an outside page.
 */
package actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lannotra.daily.motivational.life.quotes.R;
import com.lannotra.daily.motivational.life.quotes.activities.MoreActivity;

public final class MoreClickAction implements View.OnClickListener {
    private final int mode;
    private final MoreActivity activity;

    public MoreClickAction(MoreActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Mode 0 opens the favorites and mode 4 closes the screen, both after the interstitial step;
     * 1 shares the app's store link, 2 opens the privacy policy and 3 the app's store page.
     */
    public final void onClick(View view) {
        // The store link for this package, used as the share text in mode 1 and as the VIEW target
        // in mode 3.
        String storeLink = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        switch (this.mode) {
            case 0:
                // "fav" is the pending action that runs after the interstitial step; AdsTest
                // expects the next started screen to carry fileName "Favorites".
                activity.setPendingAction("fav");
                activity.showInterstitialAd();
                return;
            case 1:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out our awesome app! Download it now: " + storeLink);
                // The chooser makes the app picker appear on each share instead of going straight
                // to a remembered default.
                activity.startActivity(Intent.createChooser(shareIntent, "Choose an app"));
                return;
            case 2:
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(activity.getString(R.string.privacy_policy_url))));
                return;
            case 3:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)));
                return;
            // Every mode outside 0 to 3 falls here, so mode 4 and any unexpected value close the
            // screen after the interstitial step.
            default:
                activity.setPendingAction("back_press");
                activity.showInterstitialAd();
        }
    }
}
