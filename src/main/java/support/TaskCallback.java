/*
 * Success listener for the in-app update info request; it takes the update type and the
 * AppUpdateManager from the UpdateManager it is given.
 */
package support;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.lannotra.daily.motivational.life.quotes.update.UpdateManager;

/**
 * Answers the update check: an update already downloaded is completed; an available one whose
 * type the manager's mode allows starts the update flow.
 */
public final class TaskCallback implements OnSuccessListener<AppUpdateInfo> {
    /**
     * Request code sent with the update flow; the activity's result for that flow comes back under
     * it.
     */
    public static final int UPDATE_REQUEST_CODE = 100;

    private final int mode;
    private final UpdateManager manager;
    private final Activity activity;

    public TaskCallback(UpdateManager manager, Activity activity, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        // Checked first: a finished download needs only completeUpdate, whatever type the mode
        // names.
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            manager.appUpdateManager.completeUpdate();
        } else if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(manager.mode)) {
            try {
                manager.appUpdateManager.startUpdateFlowForResult(info, manager.mode, activity, UPDATE_REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                // A failed start is logged and the check ends here, with no retry.
                Log.e("InAppUpdateManager", "Update flow failed to start", e);
            }
        }
    }
}
