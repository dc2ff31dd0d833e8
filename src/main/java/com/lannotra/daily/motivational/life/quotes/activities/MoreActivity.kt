/*
 * Wires four buttons and a back view to MoreClickAction, giving each its own index from 0 to 4.
 * setupViews also registers a BackPressCallback with the dispatcher. Actions that follow an
 * interstitial are stored in pendingAction and run by onAdSkipped.
 */
package com.lannotra.daily.motivational.life.quotes.activities

import actions.MoreClickAction
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.listeners.BackPressCallback
import com.lannotra.daily.motivational.life.quotes.R

class MoreActivity : BaseActivity() {

    companion object {
        val defaultValue = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_more
    }

    var favoriteButton: AppCompatButton? = null
    var shareButton: AppCompatButton? = null
    var privacyButton: AppCompatButton? = null
    var rateButton: AppCompatButton? = null

    lateinit var backCallback: BackPressCallback


    /**
     * Only "fav" and "back_press" are acted on, in any letter case; any other value makes
     * onAdSkipped do nothing.
     */
    var pendingAction: String? = null


    /**
     * Runs the stored action. pendingAction must be non-null here. "fav" opens
     * DetailQuotesActivity with "Favorites", which that screen loads through DetailQuotesLoader.
     */
    override fun onAdSkipped() {
        when {
            pendingAction!!.equals("fav", ignoreCase = true) -> {
                val intent = Intent(this, DetailQuotesActivity::class.java).apply {
                    putExtra("fileName", "Favorites")
                }
                startActivity(intent)
                // Applies the fade pair to the transition into the favorites screen started just
                // above.
                overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit)
            }

            pendingAction!!.equals("back_press", ignoreCase = true) -> {
                finish()
            }
        }
    }


    override fun setupViews() {

        favoriteButton = findViewById(R.id.btn_favorite)
        shareButton = findViewById(R.id.btn_share_app)
        privacyButton = findViewById(R.id.btn_privacy)
        rateButton = findViewById(R.id.btn_rate)


        favoriteButton!!.setOnClickListener(
            MoreClickAction(this, 0)
        )

        shareButton!!.setOnClickListener(
            MoreClickAction(this, 1)
        )

        privacyButton!!.setOnClickListener(
            MoreClickAction(this, 2)
        )

        rateButton!!.setOnClickListener(
            MoreClickAction(this, 3)
        )

        findViewById<View>(R.id.more_back).setOnClickListener(
            MoreClickAction(this, 4)
        )



        // onDestroy calls backCallback.remove(), so setupViews must have run before the activity is
        // destroyed.
        backCallback = BackPressCallback(3, this, true)
        onBackPressedDispatcher.addCallback(backCallback)


    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the callback added in setupViews; this throws if that assignment never
        // happened.
        backCallback.remove()
    }

    override fun onResume() {
        super.onResume()
    }
}
