/*
 * One back-press callback class serves three screens, holding the activity as Object and casting
 * it by mode.
 */
package app.listeners;

import android.app.Dialog;

import androidx.activity.OnBackPressedCallback;

import com.lannotra.daily.motivational.life.quotes.R;
import com.lannotra.daily.motivational.life.quotes.activities.DetailQuotesActivity;
import com.lannotra.daily.motivational.life.quotes.activities.MainActivity;
import com.lannotra.daily.motivational.life.quotes.activities.MoreActivity;

/**
 * Back key handling. Mode 1 (quotes screen) and 3 (More screen) go through the interstitial step
 * before closing; mode 2 (home screen) shows the exit dialog.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    private final int mode;
    /**
     * Because the field is typed as Object, a mode that does not match the real activity type
     * throws ClassCastException on the first back press.
     */
    private final Object activity;

    /**
     * enabled is passed on to OnBackPressedCallback; while it is false, the dispatcher skips this
     * callback.
     */
    public BackPressCallback(int mode, Object activity, boolean enabled) {
        super(enabled);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        switch (this.mode) {
            case 1:
                DetailQuotesActivity detailActivity = (DetailQuotesActivity) activity;
                detailActivity.setPendingAction("back_press");
                detailActivity.showInterstitialAd();
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) activity;
                // A new dialog is built on each back press rather than reused.
                Dialog dialog = new Dialog(mainActivity);
                dialog.setContentView(R.layout.dialog_exit);
                // The exit and rate buttons share ExitDialogClickListener and are told apart only
                // by mode 0 or 1; each listener gets the dialog as well.
                dialog.findViewById(R.id.btn_exit).setOnClickListener(new ExitDialogClickListener(mainActivity, dialog, 0));
                dialog.findViewById(R.id.btn_rate_app).setOnClickListener(new ExitDialogClickListener(mainActivity, dialog, 1));
                dialog.findViewById(R.id.btn_stay).setOnClickListener(new DialogDismissListener(dialog, 0));
                dialog.show();
                return;
            // Any mode other than 1 and 2 lands here and expects a MoreActivity.
            default:
                MoreActivity moreActivity = (MoreActivity) activity;
                moreActivity.setPendingAction("back_press");
                moreActivity.showInterstitialAd();
        }
    }
}
