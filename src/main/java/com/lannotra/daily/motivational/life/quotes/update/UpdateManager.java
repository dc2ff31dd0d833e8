package com.lannotra.daily.motivational.life.quotes.update;

import android.app.Activity;

import java.lang.ref.WeakReference;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Holds the in-app update state of the home screen. mode is the allowed update type.
 */
public class UpdateManager implements DefaultLifecycleObserver {

    public static UpdateManager instance;

    public int mode;
    public InstallStateUpdatedListener installStateListener;
    public WeakReference<Activity> activityRef;
    public AppUpdateManager appUpdateManager;
    public Task<AppUpdateInfo> appUpdateInfoTask;

    /**
     * Stops listening for install states once the observed activity is destroyed.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        appUpdateManager.unregisterListener(installStateListener);
    }
}
