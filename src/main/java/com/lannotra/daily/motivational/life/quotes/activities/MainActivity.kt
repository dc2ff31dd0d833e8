/*
 * Builds the home screen: a one-column grid of categories taken from the .json files at the root
 * of the assets. It also starts an in-app update check and, on API 33 and up, asks for
 * notification permission. A category tap stores selectedCategory, sets pendingAction to
 * "cat_click" and shows an interstitial. onAdSkipped then opens DetailQuotesActivity with that
 * category as the "fileName" extra. Each onResume loads a new interstitial unless
 * AdsConfig.adsDisabled is set.
 */
package com.lannotra.daily.motivational.life.quotes.activities

import ads.AdsConfig
import ads.InterstitialLoadCallback
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.BackPressCallback
import app.listeners.MainMenuClickListener
import app.quotes.list.CategoryActionListener
import app.quotes.list.QuoteAdapter
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.lannotra.daily.motivational.life.quotes.R
import com.lannotra.daily.motivational.life.quotes.app.App
import com.lannotra.daily.motivational.life.quotes.update.UpdateManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import compat.PermissionResultHandler
import support.TaskCallback
import updates.InstallStateListener
import java.lang.ref.WeakReference
import java.util.ArrayList

class MainActivity : BaseActivity(), CategoryActionListener {

    companion object {
        var ADS_COUNTER : Int = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    var categories : ArrayList<String>? = null
    var rateUsView : ImageView? = null
    var navView : ImageView? = null
    var parentRecyclerView : RecyclerView? = null

    lateinit var backCallback: BackPressCallback

    var pendingAction: String? = null
    var selectedCategory: String? = null

    /**
     * Registered as a property initializer so it exists before the activity starts, as
     * registerForActivityResult requires; PermissionResultHandler receives the answer.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), PermissionResultHandler(this, 3)
    )
    /**
     * Only "cat_click", in any letter case, does anything; pendingAction must be non-null here.
     */
    override fun onAdSkipped() {
        if (pendingAction!!.equals("cat_click", ignoreCase = true)) {
            val intent = Intent(this, DetailQuotesActivity::class.java).apply {
                putExtra("fileName", selectedCategory)
            }
            startActivity(intent)
        }
    }

    override fun setupViews() {

        // The in-app update manager is created only once
        if (UpdateManager.instance == null) {
            val manager = UpdateManager()
            manager.mode = 0
            manager.installStateListener = InstallStateListener(manager)
            // The activity is held weakly; reading it back right away cannot give null because
            // this activity is still alive.
            manager.activityRef = WeakReference(this)
            val context: Context = manager.activityRef.get() as Activity

            // Prefers the application context so the update manager does not hold the activity.
            val applicationContext = context.applicationContext
            manager.appUpdateManager = AppUpdateManagerFactory.create(applicationContext ?: context)
            manager.appUpdateInfoTask = manager.appUpdateManager.appUpdateInfo
            lifecycle.addObserver(manager)
            UpdateManager.instance = manager
        }

        Log.d("InAppUpdateManager", "Instance created")

        val updateManager = UpdateManager.instance!!
        Log.d("InAppUpdateManager", "Set update mode to : " + "FLEXIBLE")
        updateManager.mode = 0
        val updateClient = updateManager.appUpdateManager
        val listener = updateManager.installStateListener
        // Runs on every setupViews, including when the singleton already existed, and attaches a
        // fresh success listener to the same update-info task.
        updateClient.registerListener(listener)
        Log.d("InAppUpdateManager", "Checking for updates")
        updateManager.appUpdateInfoTask.addOnSuccessListener(TaskCallback(updateManager, this, 12))

        parentRecyclerView = findViewById(R.id.parent_recyclerview)
        rateUsView = findViewById(R.id.rate_us_img_view)
        navView = findViewById<ImageView?>(R.id.nav_img_view)

        val linearLayoutManager = GridLayoutManager(this, 1)


        categories = ArrayList()

        try {
            // An empty path lists the entries at the root of the assets folder.
            val listOfAllAssetsFiles = this.assets.list("")

            if (listOfAllAssetsFiles != null) {
                for (tempFile in listOfAllAssetsFiles) {
                    // Any name containing ".json" is kept with its last five characters cut off.
                    // For example, "Newyears.json" becomes "Newyears", the value later passed as
                    // the "fileName" extra.
                    if (tempFile.contains(".json")) {
                        categories!!.add(tempFile.substring(0, tempFile.length - 5))
                    }
                }
            }

        } catch (e: Exception) {
            // On failure the error text is shown, and the grid still gets whatever names were
            // added before the exception.
            Toast.makeText(this, e.localizedMessage, Toast.LENGTH_LONG).show()
        }

        parentRecyclerView!!.adapter = QuoteAdapter(this, categories!!, this, 1)
        parentRecyclerView!!.setHasFixedSize(true)
        parentRecyclerView!!.layoutManager = linearLayoutManager


        navView!!.setOnClickListener(
            MainMenuClickListener(this, 0)
        )

        rateUsView!!.setOnClickListener(
            MainMenuClickListener(this, 1)
        )


        backCallback = BackPressCallback(2, this, true)
        onBackPressedDispatcher.addCallback(backCallback)



        // POST_NOTIFICATIONS exists only from API 33, so older versions never request it.
        if (Build.VERSION.SDK_INT >= 33) {
            val hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }


    }

    override fun onResume() {
        super.onResume()

        // Loads with the application context rather than this activity; InterstitialLoadCallback
        // receives the result.
        if (!AdsConfig.adsDisabled) {
            val context = App.context
            InterstitialAd.load(
                context, context.resources
                    .getString(R.string.interstitial_id), AdRequest.Builder().build(), InterstitialLoadCallback()
            )
        }
    }

    override fun onCatClicked(category: String) {
        selectedCategory = category
        pendingAction = "cat_click"
        showInterstitialAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        // backCallback is lateinit, so setupViews must have run before the activity is destroyed.
        backCallback.remove()
    }
}
