/*
 * Listener for in-app update install states, acting through the AppUpdateManager of the
 * UpdateManager it is given.
 */
package updates;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.lannotra.daily.motivational.life.quotes.update.UpdateManager;

/**
 * Completes the update (the install starts) once its download has finished.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {
    private final UpdateManager manager;

    public InstallStateListener(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // Other statuses, such as downloading or installing, are ignored; completeUpdate is called
        // for each DOWNLOADED report.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            manager.appUpdateManager.completeUpdate();
        }
    }
}
