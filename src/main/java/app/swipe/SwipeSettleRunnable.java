/*
 * Drives a view's settle animation one frame at a time. It reposts itself while the drag helper
 * still reports settling. Once settling ends, it reports the dismissal to the behavior's callback
 * if dismissOnEnd was set.
 */
package app.swipe;

import android.view.View;

import callbacks.DismissCallback;

import com.google.android.material.behavior.SwipeDismissBehavior;

import draghelper.DragHelper;

import androidx.core.view.ViewCompat;

/**
 * Keeps settling the view after a drag/swipe and reports the dismissal once settling ends.
 */
public final class SwipeSettleRunnable implements Runnable {
    private final SwipeDismissBehavior behavior;
    private final View view;
    private final boolean dismissOnEnd;

    public SwipeSettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismissOnEnd) {
        this.behavior = behavior;
        this.view = view;
        this.dismissOnEnd = dismissOnEnd;
    }

    @Override
    public void run() {
        SwipeDismissBehavior behavior = this.behavior;
        DragHelper dragHelper = behavior.dragHelper;
        // Each frame calls continueSettling and reposts on the next animation frame while it
        // returns true; a null helper ends the loop at once.
        if (dragHelper != null && dragHelper.continueSettling()) {
            ViewCompat.postOnAnimation(this.view, this);
        } else {
            // When the view only settles back into place, or no callback is registered, the loop
            // ends silently.
            if (dismissOnEnd) {
                behavior = this.behavior;
                DismissCallback callback = behavior.dismissCallback;
                if (callback != null) {
                    callback.onDismiss(this.view);
                    return;
                }
            }

        }
    }
}
