/*
 * Runs the launch screen. A progress bar animates from 0 to 100 while LaunchHooks and ConfigValues
 * are set up, and the start card is wired to MultiActionClickListener. When pendingAction is
 * "get_started", onAdSkipped opens MainActivity and finishes this screen, so back does not return
 * here. intentToHomeScreen posts OpenHomeScreenRunnable after a 400 ms delay.
 */
package com.lannotra.daily.motivational.life.quotes.activities

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Handler
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.listeners.MultiActionClickListener
import app.listeners.OpenHomeScreenRunnable
import com.lannotra.daily.motivational.life.quotes.R
import com.lannotra.daily.motivational.life.quotes.config.ConfigValues
import com.lannotra.daily.motivational.life.quotes.launch.LaunchHooks
import support.AnimatorCallback

class StartActivity : BaseActivity() {

    companion object {
        /**
         * Kept in the companion; onDestroy cancels and clears it, so it does not hold the screen.
         */
        var objectAnimator: ObjectAnimator? = null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_start
    }

    var progressBar: ProgressBar? = null
    var getStartCard: CardView? = null
    var loadingText: TextView? = null

    @JvmField
    var pendingAction: String? = null

    override fun onAdSkipped() {
        if (pendingAction!!.equals("get_started", ignoreCase = true)) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            overridePendingTransition(R.anim.animate_in_out_enter, R.anim.animate_in_out_exit)
        }
    }

    override fun setupViews() {

        getStartCard = findViewById(R.id.get_start)
        loadingText = findViewById<TextView>(R.id.loading_txt)
        progressBar = findViewById<ProgressBar>(R.id.progress_bar)


        // Fills the progress bar over 2.5 seconds
        objectAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, 100).apply {
            duration = 2500
        }


        // A linear interpolator makes the progress grow evenly, about 40 points per second over
        // the 2500 ms.
        objectAnimator!!.interpolator = LinearInterpolator()


        objectAnimator!!.start()

        objectAnimator!!.addListener(AnimatorCallback(this, 3))

        LaunchHooks.initialize()
        // Only the constructor's effects matter; the instance is not kept.
        ConfigValues()

        getStartCard!!.setOnClickListener(
            MultiActionClickListener(this, 0)
        )


    }

    fun intentToHomeScreen() {

        // The no-argument Handler binds to the calling thread's looper, so this must be called
        // from a thread that has one, such as the main thread.
        val handler = Handler()

        handler.postDelayed(
            OpenHomeScreenRunnable(this, 11),
            400
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        objectAnimator?.cancel()
        objectAnimator = null
    }
}
