// Stand-in for Material's SwipeDismissBehavior (Material stays off the class path): the state that
// the swipe-dismiss drag callback reads and writes.
package com.google.android.material.behavior;

import android.view.View;

import callbacks.DismissCallback;

import draghelper.DragHelper;

public class SwipeDismissBehavior {
    /** Moves and settles the dragged view. */
    public DragHelper dragHelper;
    /** Told when the view is swiped away. */
    public DismissCallback dismissCallback;
    /** True while the parent is being asked not to intercept touches. */
    public boolean requestingDisallowInterceptTouchEvent;
    /** Swipe direction: 0 toward the end, 1 toward the start, 2 either way. */
    public int swipeDirection = 2;
    /** Share of the width a release must cover to dismiss. */
    public float dragDismissThreshold = 0.5f;
    /** Fade start and end, as shares of the width. */
    public float alphaStartSwipeDistance = 0.1f;
    public float alphaEndSwipeDistance = 0.6f;

    /** Whether this view may be swiped away; any view may. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
