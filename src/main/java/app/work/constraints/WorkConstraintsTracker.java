/*
 * Coordinates a fixed array of seven constraint controllers under one lock. replaceWorkSpecs hands
 * every controller a new work collection and sets each one's field d to this tracker.
 * isConstrained scans the controllers for one that holds a given work id, and reset clears each
 * controller's non-empty collection a. All three methods synchronize on the same lock, so a
 * replacement finishes before a check or reset can see the controllers.
 */
package app.work.constraints;

import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import e2.d_2;
import e2.e_2;

import f2.g_2;
import f2.i_2;

import java.util.Collection;

public final class WorkConstraintsTracker implements e2.b_2 {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    public final WorkConstraintsCallback listener;
    public final e2.c_2[] constraintControllers;
    public final Object lock;

    public WorkConstraintsTracker(Context context,
            TaskExecutor taskExecutor,
            WorkConstraintsCallback listener) {
        // The application context is used so the controllers do not keep a reference to the
        // caller's context.
        Context appContext = context.getApplicationContext();
        this.listener = listener;
        // Array order is scan order: isConstrained stops at the first matching controller, and
        // that controller's class is the one named in the log.
        constraintControllers = new e2.c_2[]{
                new e2.a_2(appContext, taskExecutor, 0),
                new e2.a_2(appContext, taskExecutor, 1),
                new e2.a_2(appContext, taskExecutor, 4),
                new e2.a_2(appContext, taskExecutor, 2),
                new e2.a_2(appContext, taskExecutor, 3),
                new e_2((g_2) i_2.l(appContext, taskExecutor).i),
                new d_2((g_2) i_2.l(appContext, taskExecutor).i)
        };
        // Guards the controllers' shared fields across all three public methods.
        lock = new Object();
    }
    public boolean isConstrained(String workSpecId) {
        synchronized (lock) {
            for (e2.c_2 constraintController : constraintControllers) {
                // A controller matches only when its field b is non-null, b(b) returns true and
                // its collection a contains the id.
                if (constraintController.b != null && constraintController.b(constraintController.b)
                        && constraintController.a.contains(workSpecId)) {
                    Logger.get().debug(TAG,
                            String.format("Work %s constrained by %s", workSpecId,
                                    constraintController.getClass().getSimpleName()));
                    // A match returns false immediately after logging, so later controllers are
                    // not checked.
                    return false;
                }
            }
            // Reached when no controller matches, including when the id is in no controller's
            // collection.
            return true;
        }
    }
    public void replaceWorkSpecs(Collection workSpecs) {
        synchronized (lock) {
            // Detach the callbacks, update the tracked work, then attach this tracker again.
            for (e2.c_2 constraintController : constraintControllers) {
                // Only controllers with a non-null d are detached, and d is cleared before d(null,
                // b) is called.
                if (constraintController.d != null) {
                    constraintController.d = null;
                    constraintController.d(null, constraintController.b);
                }
            }
            // Every controller receives the same workSpecs collection.
            for (e2.c_2 constraintController : constraintControllers) {
                constraintController.c(workSpecs);
            }
            for (e2.c_2 constraintController : constraintControllers) {
                // The identity check skips controllers already pointing at this tracker, so
                // d(this, b) is not repeated for them.
                if (constraintController.d != this) {
                    constraintController.d = this;
                    constraintController.d(this, constraintController.b);
                }
            }
        }
    }
    public void reset() {
        synchronized (lock) {
            for (e2.c_2 constraintController : constraintControllers) {
                // Controllers with an empty collection are skipped, so c.b is only called for
                // those that actually had entries removed.
                if (!constraintController.a.isEmpty()) {
                    constraintController.a.clear();
                    // Called after clearing, so it runs with the collection already empty.
                    constraintController.c.b(constraintController);
                }
            }
        }
    }
}
