/*
 * Handles the buttons of an exit dialog for MainActivity. Mode 0 closes the app's task stack, and
 * any other mode opens the app's store listing. Both modes then dismiss the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lannotra.daily.motivational.life.quotes.activities.MainActivity;

public final class ExitDialogClickListener implements View.OnClickListener {
    private final int mode;
    private final MainActivity activity;
    private final Dialog dialog;

    public ExitDialogClickListener(MainActivity activity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // finishAffinity finishes this activity and those below it in the same task before
                // the dialog is dismissed.
                activity.finishAffinity();
                dialog.dismiss();
                return;
            default:
                // The listing URL is built from the running package name, so it follows whatever
                // application id the app is built with.
                activity.startActivity(
                        new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                dialog.dismiss();
        }
    }
}
