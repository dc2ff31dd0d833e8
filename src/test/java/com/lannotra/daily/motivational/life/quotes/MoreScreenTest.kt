/*
 * Checks that each MoreActivity button starts the intent it should and that both the back icon and
 * the back key finish the screen.
 */
package com.lannotra.daily.motivational.life.quotes

import android.content.Intent
import com.lannotra.daily.motivational.life.quotes.activities.DetailQuotesActivity
import com.lannotra.daily.motivational.life.quotes.activities.MoreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MoreScreenTest : AppTest() {

    @Test
    fun buttonsOpenFavoritesShareTheAppAndOpenPrivacyAndRatePages() {
        val activity = launch<MoreActivity>()
        activity.click(R.id.btn_favorite)
        val favorites = activity.nextStarted()!!
        assertEquals(DetailQuotesActivity::class.java.name, favorites.component!!.className)
        // Favorites reuses the quotes screen, chosen by the fileName "Favorites".
        assertEquals("Favorites", favorites.getStringExtra("fileName"))

        activity.click(R.id.btn_share_app)
        // Share goes through a chooser, so the plain-text intent sits in its EXTRA_INTENT, with
        // text ending in the store link.
        val share = activity.nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", share.type)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(storePage))

        activity.click(R.id.btn_privacy)
        // Privacy opens the URL held in the privacy_policy_url string.
        assertEquals(app.getString(R.string.privacy_policy_url), activity.nextStarted()!!.dataString)
        activity.click(R.id.btn_rate)
        assertEquals(storePage, activity.nextStarted()!!.dataString)
    }

    @Test
    fun backIconAndBackKeyCloseTheScreen() {
        val activity = launch<MoreActivity>()
        activity.click(R.id.more_back)
        assertTrue(activity.isFinishing)

        val byKey = launch<MoreActivity>()
        byKey.onBackPressedDispatcher.onBackPressed()
        assertTrue(byKey.isFinishing)
    }
}
