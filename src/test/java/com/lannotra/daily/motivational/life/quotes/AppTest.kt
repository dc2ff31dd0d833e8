package com.lannotra.daily.motivational.life.quotes

import adstandin.AdStandIn
import ads.AdsConfig
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.lannotra.daily.motivational.life.quotes.activities.DetailQuotesActivity
import com.lannotra.daily.motivational.life.quotes.update.UpdateManager
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Base of the app's tests: Robolectric hosts the app, and the app's static state starts fresh. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app get() = RuntimeEnvironment.getApplication()!!
    val storePage = "https://play.google.com/store/apps/details?id=com.lannotra.daily.motivational.life.quotes"

    @Before
    fun resetAppState() {
        UpdateManager.instance = null
        AdStandIn.fill = false
        AdsConfig.adsDisabled = false
    }

    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    inline fun <reified T : Activity> launch(fileName: String? = null): T =
        Robolectric.buildActivity(T::class.java, Intent(app, T::class.java).putExtra("fileName", fileName)).setup().get()

    fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    fun Activity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity

    /** The first view of this type in the tree under [view]. */
    fun <T> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type) } }

    /** Opens the quotes screen and waits for its loader thread to hand the list to the UI thread. */
    fun openQuotes(fileName: String?): DetailQuotesActivity {
        val activity = launch<DetailQuotesActivity>(fileName)
        repeat(200) {
            idle()
            if (activity.recyclerView!!.adapter != null || !activity.recyclerView!!.isShown) return activity
            Thread.sleep(10)
        }
        return activity
    }
}
