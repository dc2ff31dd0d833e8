/*
 * Checks StartActivity: its progress bar fills and gives way to the get-started card, the ad and
 * attribution SDKs start, the get-started button opens MainActivity, and intentToHomeScreen does
 * the same after a delay.
 */
package com.lannotra.daily.motivational.life.quotes

import android.view.View
import com.appsflyer.AppsFlyerProperties
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.lannotra.daily.motivational.life.quotes.activities.MainActivity
import com.lannotra.daily.motivational.life.quotes.activities.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StartScreenTest : AppTest() {

    @Test
    fun progressFillsThenGetStartedShowsAndSdksStart() {
        // The SDK flags and the uid are cleared first, so the asserts show that this launch set
        // them.
        AudienceNetworkAds.initialized = false
        MobileAds.initialized = false
        AppsFlyerProperties.getInstance().remove("uid")
        val activity = launch<StartActivity>()
        assertEquals(2500, StartActivity.objectAnimator!!.duration)
        assertEquals(100, activity.progressBar!!.progress)
        assertEquals(View.GONE, activity.progressBar!!.visibility)
        assertEquals(View.GONE, activity.loadingText!!.visibility)
        assertEquals(View.VISIBLE, activity.getStartCard!!.visibility)
        assertNotNull(AppsFlyerProperties.getInstance().getString("uid"))
        assertTrue(AudienceNetworkAds.initialized && MobileAds.initialized)
    }

    @Test
    fun getStartedOpensHomeAndFinishes() {
        val activity = launch<StartActivity>()
        activity.click(R.id.get_start)
        assertEquals(MainActivity::class.java.name, activity.nextStarted()!!.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun intentToHomeScreenOpensHomeAfter400ms() {
        val activity = launch<StartActivity>()
        activity.intentToHomeScreen()
        // 399 ms is not enough and one more is, so the delay is exactly 400 ms before MainActivity
        // opens and the screen finishes.
        idle(399)
        assertNull(activity.nextStarted())
        idle(1)
        assertEquals(MainActivity::class.java.name, activity.nextStarted()!!.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
