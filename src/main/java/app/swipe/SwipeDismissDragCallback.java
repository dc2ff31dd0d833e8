package app.swipe;

import android.view.View;
import android.view.ViewParent;

import callbacks.DismissCallback;

import com.google.android.material.behavior.SwipeDismissBehavior;

import drag.DragCallback;

import snackbar.BarManager;
import snackbar.TransientBar;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Drag callback for swipe dismiss: lets the view be dragged horizontally, fades it with the
 * distance dragged, and settles or dismisses it on release.
 */
public final class SwipeDismissDragCallback extends DragCallback {
    private final SwipeDismissBehavior behavior;
    private int activePointerId;
    private int initialX;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        // -1 means no pointer holds the view, and tryCapture then accepts any pointer.
        this.activePointerId = -1;
    }

    @Override
    public final int clampHorizontal(View child, int left) {
        boolean isRtl = ViewCompat.getLayoutDirection(child) == ViewCompat.LAYOUT_DIRECTION_RTL;
        int min;
        int max;
        // The allowed range is one child width from initialX: swipeDirection 0 extends it toward the
        // end side, 1 toward the start side, other values both sides. Example: LTR, 0, initialX
        // 0, width 300 clamps left to 0..300.
        if (behavior.swipeDirection == 0) {
            if (isRtl) {
                min = this.initialX - child.getWidth();
                max = this.initialX;
            } else {
                min = this.initialX;
                max = min + child.getWidth();
            }
        } else if (behavior.swipeDirection != 1) {
            min = this.initialX - child.getWidth();
            max = this.initialX + child.getWidth();
        } else if (!isRtl) {
            min = this.initialX - child.getWidth();
            max = this.initialX;
        } else {
            min = this.initialX;
            max = min + child.getWidth();
        }

        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampVertical(View child, int top) {
        // The view never moves vertically; it stays at its current top.
        return child.getTop();
    }

    @Override
    public final int horizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final void onCaptured(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        // initialX is the resting left edge used by clamping, fading and release.
        this.initialX = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            SwipeDismissBehavior behavior = this.behavior;
            // requestingDisallowInterceptTouchEvent is true only while the parent is being asked.
            behavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public final void onDragStateChanged(int state) {
        DismissCallback callback = this.behavior.dismissCallback;
        if (callback != null) {
            // Dragging and settling pause the bar's timeout and idle restores it; other states, or a
            // missing callback, do nothing.
            if (state != ViewDragHelper.STATE_IDLE) {
                if (state == ViewDragHelper.STATE_DRAGGING || state == ViewDragHelper.STATE_SETTLING) {
                    BarManager.getInstance().pauseTimeout(((TransientBar) callback.owner).managerCallback);
                }
            } else {
                BarManager.getInstance().restoreTimeout(((TransientBar) callback.owner).managerCallback);
            }

        }
    }

    @Override
    public final void onPositionChanged(View child, int left, int transX) {
        // Alpha stays 1 up to width*alphaStartSwipeDistance from initialX, is 0 from
        // width*alphaEndSwipeDistance on, and falls linearly between. Example: width 400, 0.1 and 0.6
        // fade over 40..240 px, so 140 px gives 0.5.
        float fadeStart = (float) child.getWidth();
        SwipeDismissBehavior behavior = this.behavior;
        fadeStart *= behavior.alphaStartSwipeDistance;
        float fadeEnd = (float) child.getWidth() * behavior.alphaEndSwipeDistance;
        float distance = (float) Math.abs(left - this.initialX);
        float alpha;
        if (distance <= fadeStart) {
            alpha = 1.0F;
        } else if (distance >= fadeEnd) {
            alpha = 0.0F;
        } else {
            alpha = 0.0F;
            // The result is clamped to 0..1.
            alpha = Math.min(Math.max(alpha, 1.0F - (distance - fadeStart) / (fadeEnd - fadeStart)), 1.0F);
        }

        child.setAlpha(alpha);
    }

    @Override
    public final void onReleased(View child, float xVel, float yVel) {
        this.activePointerId = -1;
        int width = child.getWidth();
        SwipeDismissBehavior behavior = this.behavior;
        boolean dismiss;
        // A non-zero velocity decides by direction alone: swipeDirection 2 always dismisses, 0 only
        // toward the end side, 1 only toward the start side, other values never.
        if (xVel != 0.0F) {
            boolean isRtl = ViewCompat.getLayoutDirection(child) == ViewCompat.LAYOUT_DIRECTION_RTL;
            int direction = behavior.swipeDirection;
            if (direction == 2) {
                dismiss = true;
            } else if (direction == 0) {
                dismiss = isRtl ? xVel < 0.0F : xVel > 0.0F;
            } else if (direction == 1) {
                dismiss = isRtl ? xVel > 0.0F : xVel < 0.0F;
            } else {
                dismiss = false;
            }
        } else {
            int distance = child.getLeft() - this.initialX;
            // Example: width 300 and threshold 0.5 mean a drag of 150 px or more either way dismisses.
            int threshold = Math.round((float) child.getWidth() * behavior.dragDismissThreshold);
            dismiss = Math.abs(distance) >= threshold;
        }

        int targetLeft;
        if (!dismiss) {
            targetLeft = this.initialX;
        } else if (xVel < 0.0F || child.getLeft() < this.initialX) {
            targetLeft = this.initialX - width;
        } else {
            targetLeft = this.initialX + width;
        }

        // If settling starts, the runnable finishes it on later frames; if it does not, a
        // dismissal is reported at once.
        if (behavior.dragHelper.settleAt(targetLeft, child.getTop())) {
            SwipeSettleRunnable settleRunnable = new SwipeSettleRunnable(behavior, child, dismiss);
            ViewCompat.postOnAnimation(child, settleRunnable);
        } else if (dismiss) {
            DismissCallback callback = behavior.dismissCallback;
            if (callback != null) {
                callback.onDismiss(child);
            }
        }
    }

    @Override
    public final boolean tryCapture(View child, int pointerId) {
        int capturedPointerId = this.activePointerId;
        boolean pointerMatches;
        // Only the pointer that captured the view, or any pointer when none has, may capture it,
        // and behavior.canSwipeDismissView must also accept the child.
        if (capturedPointerId == -1 || capturedPointerId == pointerId) {
            pointerMatches = true;
        } else {
            pointerMatches = false;
        }

        return pointerMatches && this.behavior.canSwipeDismissView(child);
    }
}
