/*
 * Robolectric tests of the ad flow, built on AppTest's helpers. They cover the interstitial step
 * in front of an action, the AdMob interstitial preload on home, native-ad layout choice and fill
 * handling, and where each ad view appears. AdStandIn.fill switches the logged AdMob outcome from
 * "No fill." to loaded once it is set true. idle advances the looper so that ad callbacks and
 * delayed dialogs run.
 */
package com.lannotra.daily.motivational.life.quotes

import adstandin.AdStandIn
import ads.AdsConfig
import android.app.ProgressDialog
import android.content.ContextWrapper
import android.view.View
import android.widget.TextView
import com.facebook.ads.AdView
import com.lannotra.daily.motivational.life.quotes.activities.MainActivity
import com.lannotra.daily.motivational.life.quotes.activities.MoreActivity
import com.lannotra.daily.motivational.life.quotes.ads.admob.CustomNativeAd
import com.lannotra.daily.motivational.life.quotes.ads.meta.FBNativeAd
import com.lannotra.daily.motivational.life.quotes.ads.meta.FbBanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import kotlin.math.roundToInt

class AdsTest : AppTest() {

    @Test
    fun filledInterstitialShowsAfterTheLoadingDialogAndThenTheActionRuns() {
        AdStandIn.fill = true
        val activity = launch<MoreActivity>()
        // A second More screen is created and destroyed before the click; the dialog must still
        // belong to the first activity, as the baseContext check confirms.
        Robolectric.buildActivity(MoreActivity::class.java).setup().destroy()
        activity.click(R.id.btn_favorite)
        // A ProgressDialog shows before the filled interstitial, and no screen has been started
        // while it is up.
        val dialog = ShadowDialog.getLatestDialog() as ProgressDialog
        assertTrue(dialog.isShowing)
        assertEquals(activity, (dialog.context as ContextWrapper).baseContext)
        assertNull(activity.nextStarted())
        // Advancing 700 ms closes the loading dialog and displays the ad, after which the pending
        // "fav" action has started the favorites screen.
        idle(700)
        assertFalse(dialog.isShowing)
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").any { it.msg == "Meta interstitial displayed" })
        assertEquals("Favorites", activity.nextStarted()!!.getStringExtra("fileName"))
    }

    @Test
    fun homeResumePreloadsTheAdMobInterstitialUnlessAdsAreDisabled() {
        // Each call clears the log and launches a fresh home screen, so only that launch's AdMob
        // lines are compared.
        fun adMobLogsOnResume(): List<String> {
            ShadowLog.clear()
            launch<MainActivity>()
            idle()
            return ShadowLog.getLogsForTag("InterstitialAd").map { it.msg }.filter { it.startsWith("AdMob") }
        }
        assertEquals(listOf("AdMob interstitial failed: No fill."), adMobLogsOnResume())
        AdStandIn.fill = true
        assertEquals(listOf("AdMob interstitial loaded"), adMobLogsOnResume())
        // With ads disabled no AdMob line appears at all, so the preload is skipped rather than
        // failing.
        AdsConfig.adsDisabled = true
        assertEquals(emptyList<String>(), adMobLogsOnResume())
    }

    @Test
    fun nativeAdViewsPickTheirLayoutAndShowOrHideTheAd() {
        val activity = launch<MoreActivity>()
        // Maps each adType string value to the layout that CustomNativeAd must pick for it.
        val layouts = mapOf("small" to R.layout.ad_small, "medium" to R.layout.ad_medium, "new_ad" to R.layout.native_new, "dialog" to R.layout.ad_dialog)
        layouts.forEach { (type, layout) ->
            val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.adType, type).build()
            assertEquals(layout, CustomNativeAd(activity, attrs).layoutResId)
        }
        // With a null attribute set the view falls back to the small layout, as checked below.
        val unfilled = CustomNativeAd(activity, null)
        val unfilledFb = FBNativeAd(activity, null)
        // idle lets the no-fill callbacks run: the AdMob view hides together with its shimmer, and
        // the Meta container stays empty.
        idle()
        assertEquals(R.layout.ad_small, unfilled.layoutResId)
        assertEquals(View.GONE, unfilled.shimmerLayout.visibility)
        assertEquals(View.GONE, unfilled.visibility)
        assertEquals(0, unfilledFb.childCount)

        AdStandIn.fill = true
        val filled = CustomNativeAd(activity, null)
        val filledFb = FBNativeAd(activity, null)
        idle()
        assertEquals(View.GONE, filled.shimmerLayout.visibility)
        assertEquals(View.VISIBLE, filled.findViewById<View>(R.id.ad_content).visibility)
        assertTrue(filled.findViewById<TextView>(R.id.ad_headline).text.isNotEmpty())
        assertTrue(filledFb.findViewById<TextView>(R.id.ad_headline).text.isNotEmpty())

        // The banner height must equal 50 dp in pixels, for example 100 px at density 2.0.
        val banner = FbBanner(activity, null).getChildAt(0) as AdView
        assertEquals((50 * app.resources.displayMetrics.density).roundToInt(), banner.layoutParams.height)
    }

    @Test
    fun eachAdViewSitsOnAScreen() {
        val quotes = openQuotes("Motivation")
        // Position 3 is the list's first ad row, so its holder must carry a medium native ad.
        quotes.recyclerView!!.scrollToPosition(3)
        idle()
        val row = quotes.recyclerView!!.findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals(R.layout.ad_medium, find(row, CustomNativeAd::class.java)!!.layoutResId)

        val home = launch<MainActivity>()
        assertTrue(find(home.window.decorView, FbBanner::class.java)!!.isShown)
        // Back on home opens the exit dialog, whose native ad uses the dialog layout.
        home.onBackPressedDispatcher.onBackPressed()
        val exitDialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(R.layout.ad_dialog, find(exitDialog, CustomNativeAd::class.java)!!.layoutResId)
        assertTrue(find(launch<MoreActivity>().window.decorView, FBNativeAd::class.java)!!.isShown)
    }
}
