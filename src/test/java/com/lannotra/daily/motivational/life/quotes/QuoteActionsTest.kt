/*
 * Tests the per-quote buttons on the quotes screen (share as image or text, speak, save to
 * gallery, copy) plus its rate and back controls, each on the first row of the Motivation
 * category. SpeakingTextToSpeech is installed only for the speak test, so the activity can see
 * speech in progress between a first and a second tap.
 */
package com.lannotra.daily.motivational.life.quotes

import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ListView
import com.lannotra.daily.motivational.life.quotes.activities.DetailQuotesActivity
import com.lannotra.daily.motivational.life.quotes.models.Quotes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.util.Locale

/** Text to speech that is speaking from speak() until stop(). */
@Implements(TextToSpeech::class)
class SpeakingTextToSpeech : ShadowTextToSpeech() {
    /**
     * True from the first speak() until stop(), built on what the shadow records, so a second tap
     * on speak finds speech running.
     */
    @Implementation
    protected fun isSpeaking() = lastSpokenText != null && !isStopped
}

class QuoteActionsTest : AppTest() {
    private fun openFirstQuote(): Pair<DetailQuotesActivity, View> {
        val activity = openQuotes("Motivation")
        return activity to activity.recyclerView!!.findViewHolderForAdapterPosition(0)!!.itemView
    }

    private fun DetailQuotesActivity.firstQuote() = (quoteItems!![0] as Quotes).quote

    /**
     * Opens the share popup, finds its ListView by type inside the popup content, checks the two
     * choices and their order, then picks one by position: 0 shares an image, 1 text.
     */
    private fun chooseShareItem(row: View, position: Int) {
        row.findViewById<View>(R.id.btn_share).performClick()
        val content = shadowOf(app).latestPopupWindow.contentView
        val list = find(content, ListView::class.java)!!
        assertEquals(listOf("Share as image", "Share as text"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
        list.performItemClick(null, position, 0)
    }

    @Test
    fun shareOffersTheCardAsImageOrTheQuoteAsText() {
        val (activity, row) = openFirstQuote()
        chooseShareItem(row, 0)
        val imageShare = activity.nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, imageShare.action)
        val image = imageShare.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The image is written to images/image.jpeg in the cache directory and shared through the
        // app's file provider as a content URI, with text ending in the store link.
        assertEquals(Uri.parse("content://com.lannotra.daily.motivational.life.quotes.fileprovider/images/image.jpeg"),
            image.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        assertTrue(image.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(storePage))
        assertTrue(File(activity.cacheDir, "images/image.jpeg").length() > 0)

        chooseShareItem(row, 1)
        val text = activity.nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", text.type)
        assertEquals(activity.firstQuote(), text.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    @Config(shadows = [SpeakingTextToSpeech::class])
    fun speakSaysTheQuoteAndASecondTapStopsIt() {
        val (activity, row) = openFirstQuote()
        val speech = shadowOf(activity.textToSpeech)
        // Init is reported by hand as SUCCESS; after it the language must be English.
        speech.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals(Locale.ENGLISH, speech.currentLanguage)
        row.findViewById<View>(R.id.btn_speak).performClick()
        assertEquals(activity.firstQuote(), speech.lastSpokenText)
        assertFalse(speech.isStopped)
        row.findViewById<View>(R.id.btn_speak).performClick()
        assertTrue(speech.isStopped)

        // A screen with no fileName extra is enough to check that destroying it shuts its
        // TextToSpeech down.
        val screen = Robolectric.buildActivity(DetailQuotesActivity::class.java, Intent(app, DetailQuotesActivity::class.java)).setup()
        val closedSpeech = shadowOf(screen.get().textToSpeech)
        screen.destroy()
        assertTrue(closedSpeech.isShutdown)
    }

    @Test
    fun saveStoresTheCardInTheGalleryAndCountsCaptures() {
        val (activity, row) = openFirstQuote()
        row.findViewById<View>(R.id.btn_save).performClick()
        assertEquals("Quote Saved to Gallery", ShadowToast.getTextOfLatestToast())
        val insert = shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals("image/jpeg", insert.contentValues.getAsString("mime_type"))
        row.findViewById<View>(R.id.btn_save).performClick()
        // Each save adds one to image_num in the default preferences, so two saves from a fresh
        // start read 2.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(activity).getInt("image_num", 0))
    }

    @Test
    fun saveOnApi29AsksForReadPermissionAndThenSaves() {
        val (activity, row) = openFirstQuote()
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is set to 29 only around the click and put back in finally, so the rest of this
        // test and later tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 29)
        try {
            row.findViewById<View>(R.id.btn_save).performClick()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        // At level 29 the save asks for READ_EXTERNAL_STORAGE first, and granting it carries out
        // the save.
        val request = shadowOf(activity).lastRequestedPermission!!
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals("Quote Saved to Gallery", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun copyPutsTheQuoteOnTheClipboard() {
        val (activity, row) = openFirstQuote()
        row.findViewById<View>(R.id.btn_copy).performClick()
        // The copied quote must be the first item of the primary clip.
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(activity.firstQuote(), clip.getItemAt(0).text)
    }

    @Test
    fun rateOpensStorePageAndBackClosesTheScreen() {
        val activity = openQuotes("Motivation")
        activity.click(R.id.rate_img_view)
        assertEquals(storePage, activity.nextStarted()!!.dataString)
        activity.click(R.id.back_img_view)
        assertTrue(activity.isFinishing)

        // The back-key path opens a fresh screen, since the first one is already finishing.
        val byKey = openQuotes("Motivation")
        byKey.onBackPressedDispatcher.onBackPressed()
        assertTrue(byKey.isFinishing)
    }
}
