/*
 * Result callback for the home screen's notification permission request.
 */
package compat;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.lannotra.daily.motivational.life.quotes.activities.MainActivity;

/**
 * Receives the answer to the notification permission request and logs it.
 */
public final class PermissionResultHandler implements ActivityResultCallback<Boolean> {
    private final int mode;
    private final MainActivity activity;

    public PermissionResultHandler(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // Concatenation prints the boxed value, so the log reads true, false or null.
        Log.d("MainActivity", "Notification permission granted: " + granted);
    }
}
