/*
 * Exercises MainActivity under Robolectric: its category cards and their colours, the screens that
 * cards and header buttons start, the exit dialog on back, the in-app update check and the
 * notification-permission request. Update tests build an UpdateManager around a Play Core
 * FakeAppUpdateManager and publish it as UpdateManager.instance before launching, relying on the
 * activity to use that shared instance; AppTest clears it before every test. Cards are read by
 * adapter position from a laid-out list, so tests call idle() after launch before touching them.
 */
package com.lannotra.daily.motivational.life.quotes

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.quotes.list.QuoteAdapter
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.model.AppUpdateType
import com.lannotra.daily.motivational.life.quotes.activities.DetailQuotesActivity
import com.lannotra.daily.motivational.life.quotes.activities.MainActivity
import com.lannotra.daily.motivational.life.quotes.activities.MoreActivity
import com.lannotra.daily.motivational.life.quotes.update.UpdateManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import updates.InstallStateListener
import java.lang.reflect.Proxy

class HomeScreenTest : AppTest() {
    /**
     * Returns the bound holder's view at that position; the !! fails the test if the list has not
     * laid that position out yet, which is why callers idle() first.
     */
    private fun MainActivity.card(position: Int) =
        parentRecyclerView!!.findViewHolderForAdapterPosition(position)!!.itemView as CardView

    /**
     * Wires the manager by hand and makes it the shared instance; the info task is taken from the
     * fake once, here, so setUpdateAvailable and any download steps must come before this call.
     */
    private fun useUpdateManager(fake: FakeAppUpdateManager) = UpdateManager().also {
        it.appUpdateManager = fake
        it.appUpdateInfoTask = fake.appUpdateInfo
        it.installStateListener = InstallStateListener(it)
        UpdateManager.instance = it
    }

    @Test
    fun listsOneCardPerJsonAssetWithCyclingColours() {
        val activity = launch<MainActivity>()
        idle()
        val titles = (0..2).map { activity.card(it).findViewById<TextView>(R.id.tv_cat_title).text.toString() }
        assertEquals(listOf("Mothersday", "Motivation", "Success"), titles)
        assertEquals(3, activity.parentRecyclerView!!.adapter!!.itemCount)
        // Position 1 takes cat_bg_2, which fits position p taking cat_bg_(p mod 7 + 1).
        assertEquals(app.getColor(R.color.cat_bg_2), activity.card(1).cardBackgroundColor.defaultColor)

        // Nine made-up categories let the colour cycle be checked past the three real cards:
        // positions 6, 7 and 8 give cat_bg_7, cat_bg_1 and cat_bg_2, so the first colour follows
        // the seventh again, as 7 mod 7 + 1 = 1.
        val adapter = QuoteAdapter(activity, ArrayList((0..8).map { "c$it" }), activity, 1)
        val colours = listOf(R.color.cat_bg_7, R.color.cat_bg_1, R.color.cat_bg_2).mapIndexed { index, colour ->
            val holder = adapter.createViewHolder(activity.parentRecyclerView!!, 0)
            adapter.bindViewHolder(holder, 6 + index)
            (holder.itemView as CardView).cardBackgroundColor.defaultColor to app.getColor(colour)
        }
        // Each pair is (actual, expected), so the arguments are swapped back into JUnit's
        // expected-first order.
        colours.forEach { assertEquals(it.second, it.first) }
    }

    @Test
    fun tappingACardOpensItsQuotes() {
        val activity = launch<MainActivity>()
        idle()
        activity.card(1).performClick()
        val intent = activity.nextStarted()!!
        assertEquals(DetailQuotesActivity::class.java.name, intent.component!!.className)
        assertEquals("Motivation", intent.getStringExtra("fileName"))
    }

    @Test
    fun menuOpensMoreAndRateOpensStorePage() {
        val activity = launch<MainActivity>()
        activity.click(R.id.nav_img_view)
        assertEquals(MoreActivity::class.java.name, activity.nextStarted()!!.component!!.className)
        activity.click(R.id.rate_us_img_view)
        val rate = activity.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals(storePage, rate.dataString)
    }

    @Test
    fun backShowsExitDialog() {
        val activity = launch<MainActivity>()
        // Each back press must open a new dialog; getLatestDialog returns the one just shown, and
        // the helper checks that the chosen button closes it.
        fun pressBackFor(button: Int): Dialog {
            activity.onBackPressedDispatcher.onBackPressed()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            dialog.findViewById<TextView>(button).performClick()
            assertFalse(dialog.isShowing)
            return dialog
        }
        pressBackFor(R.id.btn_stay)
        assertFalse(activity.isFinishing)
        pressBackFor(R.id.btn_rate_app)
        assertEquals(storePage, activity.nextStarted()!!.dataString)
        pressBackFor(R.id.btn_exit)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun availableUpdateStartsFlexibleFlowAndDownloadedOneInstalls() {
        val fake = FakeAppUpdateManager(app)
        fake.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
        useUpdateManager(fake)
        launch<MainActivity>()
        idle()
        assertTrue(fake.isConfirmationDialogVisible)
        fake.userAcceptsUpdate()
        fake.downloadStarts()
        fake.downloadCompletes()
        // Runs whatever was posted to the main looper after the download completed, before
        // checking that the manager finished the update, which the fake shows as its install
        // splash screen.
        idle()
        assertTrue(fake.isInstallSplashScreenVisible)
    }

    @Test
    fun updateCheckSkipsDisallowedTypeAndCompletesAnAlreadyDownloadedUpdate() {
        val immediateOnly = FakeAppUpdateManager(app)
        immediateOnly.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        useUpdateManager(immediateOnly)
        val activity = launch<MainActivity>()
        idle()
        // With only IMMEDIATE allowed by the fake, the manager must start neither kind of flow.
        assertFalse(immediateOnly.isConfirmationDialogVisible || immediateOnly.isImmediateFlowVisible)

        val downloaded = FakeAppUpdateManager(app)
        downloaded.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
        // The fake takes a user answer only after a flow has started, so one is started by hand
        // with the first activity and request code 1, leaving the update downloaded before the
        // manager is built around it.
        downloaded.startUpdateFlowForResult(downloaded.appUpdateInfo.result, AppUpdateType.FLEXIBLE, activity, 1)
        downloaded.userAcceptsUpdate()
        downloaded.downloadStarts()
        downloaded.downloadCompletes()
        useUpdateManager(downloaded)
        launch<MainActivity>()
        idle()
        assertTrue(downloaded.isInstallSplashScreenVisible)
    }

    @Test
    fun withoutPlayStoreTheCheckFailsWithNoCallback() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = launch<MainActivity>()
        idle()
        // No fake is installed, so the manager the app builds makes the check itself and its task
        // fails; the test pins the error code at -9 and expects no activity to start while the
        // list still loads.
        val failure = UpdateManager.instance!!.appUpdateInfoTask.exception as InstallException
        assertEquals(-9, failure.errorCode)
        assertNull(activity.nextStarted())
        assertEquals(3, activity.parentRecyclerView!!.adapter!!.itemCount)
    }

    @Test
    fun managerStopsListeningWhenItsActivityIsDestroyed() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val manager = UpdateManager.instance!!
        val unregistered = ArrayList<Any?>()
        // A proxy replaces the real manager, records the argument of every unregisterListener call
        // and answers null to every call.
        manager.appUpdateManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppUpdateManager::class.java)) { _, method, args ->
            if (method.name == "unregisterListener") unregistered.add(args[0])
            null
        } as AppUpdateManager
        controller.destroy()
        assertEquals(listOf(manager.installStateListener), unregistered)
    }

    @Test
    fun notificationPermissionIsAskedOnceAndTheAnswerLogged() {
        val activity = launch<MainActivity>()
        val request = shadowOf(activity).lastRequestedPermission
        // The first launch asks for POST_NOTIFICATIONS alone, and the answer fed back is logged
        // under the MainActivity tag.
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(ShadowLog.getLogsForTag("MainActivity").any { it.msg == "Notification permission granted: true" })

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertNull(shadowOf(launch<MainActivity>()).lastRequestedPermission)
    }
}
