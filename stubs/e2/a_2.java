// Stand-in for WorkManager's obfuscated constraint controller of a given kind: 0 battery charging,
// 1 battery not low, 4 storage not low, others the network.
package e2;

import android.content.Context;

import f2.g_2;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import f2.i_2;

public class a_2 extends c_2 {
    public a_2(Context context, TaskExecutor taskExecutor, int kind) {
        super(trackerOf(i_2.l(context, taskExecutor), kind));
    }

    private static g_2 trackerOf(i_2 trackers, int kind) {
        switch (kind) {
            case 0:
                return trackers.batteryCharging;
            case 1:
                return trackers.batteryNotLow;
            case 4:
                return trackers.storageNotLow;
            default:
                return trackers.i;
        }
    }
}
