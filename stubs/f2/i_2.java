// Stand-in for WorkManager's obfuscated set of constraint trackers, one per process; i is the
// network tracker.
package f2;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class i_2 {
    private static i_2 instance;

    public final g_2 batteryCharging = new g_2();
    public final g_2 batteryNotLow = new g_2();
    public final g_2 storageNotLow = new g_2();
    public final g_2 i = new g_2();

    public static synchronized i_2 l(Context context, TaskExecutor taskExecutor) {
        if (instance == null) {
            instance = new i_2();
        }
        return instance;
    }
}
