/*
 * Drives library pieces directly rather than through a screen: the swipe-to-dismiss behaviour with
 * its drag helper, the view-model store factory, the work-constraints tracker and the end-icon
 * click actions. Each test assembles its objects by hand and sets their fields itself, so the
 * order of those assignments is what connects them. MoreActivity is launched only to supply a live
 * context, window and view-model store owner.
 */
package com.lannotra.daily.motivational.life.quotes

import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import app.listeners.MultiActionClickListener
import app.swipe.SwipeDismissDragCallback
import app.viewmodel.ViewModelStoreFactory
import app.work.constraints.WorkConstraintsTracker
import callbacks.DismissCallback
import com.google.android.material.behavior.SwipeDismissBehavior
import com.lannotra.daily.motivational.life.quotes.activities.MoreActivity
import draghelper.DragHelper
import endicons.ClearTextIcon
import endicons.ClickableIcon
import endicons.PasswordToggleIcon
import f2.i_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.work.impl.constraints.WorkConstraintsCallback
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import org.robolectric.shadows.ShadowLog
import snackbar.BarManager
import snackbar.TransientBar

class LibraryPartsTest : AppTest() {

    @Test
    fun swipeIsClampedFadesAndSettlesBackOrDismisses() {
        val activity = launch<MoreActivity>()
        val parent = FrameLayout(activity)
        val child = View(activity)
        parent.addView(child, FrameLayout.LayoutParams(300, 100))
        activity.setContentView(parent)
        idle()
        val bar = TransientBar()
        var dismissed: View? = null
        val behavior = SwipeDismissBehavior()
        // With the bar as the callback's owner, a drag is expected to pause the bar's
        // managerCallback in the shared BarManager and settling to resume it, as the paused list
        // checks.
        behavior.dismissCallback = object : DismissCallback() {
            override fun onDismiss(view: View) {
                dismissed = view
            }
        }.apply { owner = bar }
        behavior.dragHelper = DragHelper(parent, SwipeDismissDragCallback(behavior))
        // Events are one second apart, so the release is judged by where the view is rather than
        // by fling speed.
        var time = 0L
        fun touch(action: Int, x: Float) {
            time += 1000
            behavior.dragHelper.viewDragHelper.processTouchEvent(MotionEvent.obtain(0, time, action, x, 50f, 0))
        }
        val paused = BarManager.getInstance().pausedCallbacks

        touch(MotionEvent.ACTION_DOWN, 10f)
        assertTrue(paused.contains(bar.managerCallback))
        // The drag follows each step from the previous touch: 10 to 500 would move 490 but is held
        // at the 300-pixel width, where the view is fully faded.
        touch(MotionEvent.ACTION_MOVE, 500f)
        assertEquals(300, child.left)
        assertEquals(0f, child.alpha)
        // 500 to 305 is a step of -195 from the held 300, leaving left at 105 and alpha about one
        // half.
        touch(MotionEvent.ACTION_MOVE, 305f)
        assertEquals(105, child.left)
        assertEquals(0.5f, child.alpha, 0.01f)
        // Released at 105 the view slides back to 0 without a dismiss, while 160 in the second
        // swipe goes on to 300 and dismisses, so the dismiss point lies between those offsets.
        touch(MotionEvent.ACTION_UP, 305f)
        idle(1000)
        assertEquals(0, child.left)
        assertNull(dismissed)
        assertFalse(paused.contains(bar.managerCallback))

        touch(MotionEvent.ACTION_DOWN, 10f)
        touch(MotionEvent.ACTION_MOVE, 170f)
        touch(MotionEvent.ACTION_UP, 170f)
        idle(1000)
        assertEquals(300, child.left)
        assertSame(child, dismissed)
    }

    @Test
    fun loaderManagerHoldsTheViewModelKeptInTheOwnersStore() {
        val owner = launch<MoreActivity>()
        val manager = ViewModelStoreFactory.create(owner)
        assertSame(owner, manager.owner)
        // The same owner yields the same view-model until its store is cleared; after clear() the
        // old one is emptied and create() makes a new one.
        assertSame(manager.viewModel, ViewModelStoreFactory.create(owner).viewModel)
        owner.viewModelStore.clear()
        assertEquals(0, manager.viewModel.items.size)
        val next = ViewModelStoreFactory.create(owner).viewModel
        assertNotSame(manager.viewModel, next)

        next.items.values[0] = "left"
        next.items.size = 1
        assertThrows(NullPointerException::class.java) { owner.viewModelStore.clear() }
    }

    @Test
    fun workConstraintsTrackerAnswersFromTheTrackedConstraints() {
        // Runs each task on the calling thread, so a tracker change reaches the constraint tracker
        // before the next assertion.
        val executor = WorkManagerTaskExecutor { it.run() }
        val trackers = i_2.l(app, executor)
        // All four listed trackers start met, so isConstrained("w1") starts true.
        listOf(trackers.batteryCharging, trackers.batteryNotLow, trackers.storageNotLow, trackers.i).forEach { it.setMet(true) }
        val tracker = WorkConstraintsTracker(app, executor, object : WorkConstraintsCallback {
            override fun onAllConstraintsMet(workSpecIds: List<String>) {}
            override fun onAllConstraintsNotMet(workSpecIds: List<String>) {}
        })
        tracker.replaceWorkSpecs(listOf("w1"))
        tracker.constraintControllers.forEach {
            assertEquals(setOf("w1"), it.a)
            assertSame(tracker, it.d)
        }
        assertTrue(tracker.isConstrained("w1"))

        // isConstrained stays true while no controller holds the id back: low storage turns w1 to
        // false and logs it, while w2, never tracked, stays true.
        trackers.storageNotLow.setMet(false)
        assertFalse(tracker.isConstrained("w1"))
        assertTrue(tracker.isConstrained("w2"))
        assertTrue(ShadowLog.getLogsForTag(WorkConstraintsTracker.TAG).any { it.msg == "Work w1 constrained by a_2" })

        tracker.reset()
        tracker.constraintControllers.forEach { assertTrue(it.a.isEmpty()) }
        trackers.storageNotLow.setMet(true)
        assertEquals(false, tracker.constraintControllers[2].b)
    }

    @Test
    fun endIconsClearTheFieldRunTheirActionAndTogglePasswords() {
        val activity = launch<MoreActivity>()
        val field = EditText(activity).apply { setText("abc") }
        val clearIcon = View(activity)
        MultiActionClickListener(ClearTextIcon(field, clearIcon), 2).onClick(clearIcon)
        assertEquals("", field.text.toString())
        assertEquals(View.GONE, clearIcon.visibility)

        var clicked = false
        // The action runs even with a null view passed to onClick.
        MultiActionClickListener(ClickableIcon { clicked = true }, 3).onClick(null)
        assertTrue(clicked)

        val password = EditText(activity).apply {
            setText("secret")
            transformationMethod = PasswordTransformationMethod.getInstance()
            setSelection(3)
        }
        val toggle = View(activity)
        // One listener toggles both ways: the first click drops the password transformation and
        // marks the icon selected, the second restores both, and the cursor stays at 3 through
        // each change.
        val listener = MultiActionClickListener(PasswordToggleIcon(password, toggle), 4)
        listener.onClick(toggle)
        assertNull(password.transformationMethod)
        assertEquals(3, password.selectionEnd)
        assertTrue(toggle.isSelected)
        listener.onClick(toggle)
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        assertEquals(3, password.selectionEnd)
        assertFalse(toggle.isSelected)
    }
}
