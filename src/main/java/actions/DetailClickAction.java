/*
 * Click handler for the quote detail screen's buttons, with the behaviour chosen by the mode given
 * at construction.
 */
package actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lannotra.daily.motivational.life.quotes.activities.DetailQuotesActivity;

public final class DetailClickAction implements View.OnClickListener {
    private final int mode;
    private final DetailQuotesActivity activity;

    public DetailClickAction(DetailQuotesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Mode 0 opens this app's store page; any other mode closes the screen after the interstitial
     * step.
     */
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The store page is built from this app's package name, read at click time, and
                // opened through a VIEW intent.
                activity.startActivity(
                        new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                return;
            default:
                // The pending action is recorded before showInterstitialAd, so it is in place when
                // the interstitial step ends and the screen's pending action goes on.
                activity.setPendingAction("back_press");
                activity.showInterstitialAd();
        }
    }
}
