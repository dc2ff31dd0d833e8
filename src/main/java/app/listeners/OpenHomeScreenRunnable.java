/*
 * Runnable that leaves the start screen for the home screen when it runs.
 */
package app.listeners;

import android.content.Intent;

import com.lannotra.daily.motivational.life.quotes.activities.MainActivity;
import com.lannotra.daily.motivational.life.quotes.activities.StartActivity;

/**
 * Opens the home screen and finishes the start screen.
 */
public final class OpenHomeScreenRunnable implements Runnable {
    private final int mode;
    private final StartActivity activity;

    public OpenHomeScreenRunnable(StartActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing after startActivity drops the start screen from the back stack, so pressing
        // back on home does not return to it.
        activity.finish();
    }
}
