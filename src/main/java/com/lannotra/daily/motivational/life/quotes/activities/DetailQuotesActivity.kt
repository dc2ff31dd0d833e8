/*
 * Shows the quotes of one category, named by the "fileName" extra, and handles the per-quote
 * actions the list reports: favorite toggling saved to the database, a share menu, text-to-speech,
 * clipboard copy and saving as an image. Quotes are loaded by a background thread started in
 * setupViews after quoteItems is reset to an empty list. Saving is deferred. onSaveQuoteClicked
 * stores pendingAction and the card layout and calls showInterstitialAd, and onAdSkipped later
 * calls takeScreenshot with the stored layout. takeScreenshot keeps its bitmap in the screenshot
 * field, so onRequestPermissionsResult can still save it after the permission dialog returns.
 */
package com.lannotra.daily.motivational.life.quotes.activities

import actions.DetailClickAction
import actions.ShareMenuItemListener
import actions.SpeechInitListener
import app.listeners.BackPressCallback
import app.listeners.DetailQuotesLoader
import app.quotes.list.QuoteActionListener
import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.lannotra.daily.motivational.life.quotes.R
import com.lannotra.daily.motivational.life.quotes.models.Quotes
import com.lannotra.daily.motivational.life.quotes.roomdb.DatabaseHelper
import gallery.ImageSaver
import tasks.QuoteLoadTask
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList

class DetailQuotesActivity : BaseActivity(), QuoteActionListener {

    companion object {
        val defaultValue = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_detail_quotes
    }

    @JvmField
    var quotes : ArrayList<Any>? = null
    @JvmField
    var quoteItems : ArrayList<Any>? = null

    @JvmField
    var recyclerView : RecyclerView? = null

    /**
     * Kept as a field rather than a local because onRequestPermissionsResult saves this same
     * bitmap after the permission dialog.
     */
    var screenshot : Bitmap? = null

    /**
     * Assigned inside takeScreenshot's try block and read again when the share branch rebuilds the
     * cache file path.
     */
    var imageFolder : String? = null

    /**
     * Starts as the raw "fileName" extra and may be replaced by a readable title; QuoteLoadTask
     * receives the replaced value.
     */
    var categoryName : String? = null

    /**
     * Keeps the raw extra value and is not touched by the readable-name mapping below.
     */
    var displayName : String? = null

    var titleView : TextView? = null

    var textToSpeech : TextToSpeech? = null

    lateinit var backCallback: BackPressCallback

    /**
     * Taken from the DatabaseHelper singleton when the activity object is constructed, before
     * setupViews runs.
     */
    @JvmField
    val quoteDao = DatabaseHelper.INSTANCE.quoteDao()

    /**
     * Selects what onAdSkipped does; it is dereferenced with !!, so it must be set before that
     * callback arrives.
     */
    var pendingAction: String? = null
    var captureLayout: LinearLayout? = null

    /**
     * Dispatches on pendingAction, ignoring letter case. "back_press" closes the screen. "save"
     * captures captureLayout with num 2, which takes the save branch of takeScreenshot. Any other
     * value does nothing.
     */
    override fun onAdSkipped() {
        when {
            pendingAction!!.equals("back_press", ignoreCase = true) -> {
                finish()
            }
            pendingAction!!.equals("save", ignoreCase = true) -> {
                takeScreenshot(captureLayout!!, 2)
            }
        }
    }

    override fun setupViews() {

        recyclerView = findViewById(R.id.detail_quote_recyclerview)
        titleView = findViewById(R.id.quote_title)

        categoryName = intent.getStringExtra("fileName")

        // Without the extra, the layout title stays and no loader thread starts, because both
        // branches below need a non-null name.
        if (categoryName != null) {

            titleView!!.text = categoryName
            displayName = categoryName

        }

        // "Favorites", in any letter case, goes to DetailQuotesLoader on a background thread instead
        // of the asset loader.
        if (categoryName != null && categoryName.equals("Favorites", ignoreCase = true)) {

            quoteItems = ArrayList()

            val loadingThread = Thread(DetailQuotesLoader(this, 0))
            loadingThread.start()

        } else {

            categoryName?.let {

                // Asset file names are turned into readable titles
                val readableName = when (it) {

                    "MemorialDay" -> "Memorial Day"
                    "SaintPatricksDay" -> "Saint Patricks Day"
                    "Movingon" -> "Moving On"
                    "Mothersday" -> "Mothers Day"
                    "Fathersday" -> "Fathers Day"
                    "Newyears" -> "New Years"
                    "Valentinesday" -> "Valentines Day"
                    else -> null

                }

                // For example, "Newyears" is shown as "New Years" and QuoteLoadTask gets "New
                // Years", while displayName still holds "Newyears". Unlisted names pass through
                // unchanged.
                if (readableName != null) {
                    categoryName = readableName
                    titleView!!.text = readableName
                }

                quoteItems = ArrayList()

                val loadingThread = Thread(QuoteLoadTask(5, this, categoryName))
                loadingThread.start()
            }

        }



        val rateImgView = findViewById<View>(R.id.rate_img_view)
        rateImgView.setOnClickListener(DetailClickAction(this, 0))

        // Creating the engine starts initialization, and SpeechInitListener gets the status;
        // onSpeakQuoteClicked relies on this field being non-null.
        textToSpeech = TextToSpeech(this, SpeechInitListener(this))


        // onDestroy calls backCallback.remove(), so this must run before the activity is destroyed, or
        // the lateinit access throws.
        backCallback = BackPressCallback(1, this, true)
        onBackPressedDispatcher.addCallback(backCallback)



        val backImgView = findViewById<View>(R.id.back_img_view)

        backImgView.setOnClickListener(
            DetailClickAction(this, 1)
        )
    }

    /**
     * Flips the quote's favorite flag in memory, writes the new value for that quote id, then sets
     * the heart icon from the flipped value.
     */
    override fun onFavoriteQuoteClicked(idPosition: Int, cardFavImg: ImageView, quotes: Quotes) {

        quotes.toggle()
        quoteDao.updateFavStatus(quotes.id, quotes.isFavorite)

        if (quotes.isFavorite)
            cardFavImg.setImageResource(R.drawable.ic_favorite_on)
        else
            cardFavImg.setImageResource(R.drawable.favorite_off)

    }

    /**
     * Shows the share_option menu anchored at the tapped view; ShareMenuItemListener receives the
     * card layout and quote text to act on the chosen item.
     */
    override fun onShareQuoteClicked(position: Int, quote: String, anchorView: View, captureLayout: LinearLayout) {

        val popupMenu = PopupMenu(this, anchorView)
        popupMenu.menuInflater.inflate(R.menu.share_option, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener(ShareMenuItemListener(this, captureLayout, quote, 0))
        popupMenu.show()

    }

    /**
     * Works as a toggle. A tap while anything is being spoken stops it; otherwise the quote
     * replaces whatever is queued, because of QUEUE_FLUSH.
     */
    override fun onSpeakQuoteClicked(position: Int, quote: String) {

        val speech = textToSpeech!!
        if (speech.isSpeaking) {
            speech.stop()
        } else {
            speech.speak(quote, TextToSpeech.QUEUE_FLUSH, null, null)
        }

    }

    /**
     * Nothing is captured here; the layout is remembered so that onAdSkipped can capture it after
     * the interstitial.
     */
    override fun onSaveQuoteClicked(position: Int, captureLayout: LinearLayout) {

        pendingAction = "save"
        this.captureLayout = captureLayout
        showInterstitialAd()

    }

    // num == 1 shares the captured image, any other value saves it to the gallery
    fun takeScreenshot(view: View, num: Int) {

        // Counts captures in the shared "image_num" preference; for example, a stored 4 becomes 5,
        // and a missing key becomes 1.
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val number = preferences.getInt("image_num", 0) + 1
        val editor = preferences.edit()
        editor.putInt("image_num", number)
        editor.apply()

        // The drawing cache is switched on only around the copy into screenshot and switched off
        // again right after.
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache(true)
        screenshot = Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false

        try {

            // Every capture overwrites the same images/image.jpeg in the cache dir at JPEG quality
            // 50. After a write error there is no file to share, so only the save below still runs.
            imageFolder = "images"
            val file = File(cacheDir, imageFolder)
            file.mkdirs()

            val picName = file.toString() + "/" + "image" + ".jpeg"
            val quality = 50
            val mFileOutputStream = FileOutputStream(picName)

            val format = Bitmap.CompressFormat.JPEG
            screenshot!!.compress(format, quality, mFileOutputStream)
            mFileOutputStream.close()


        } catch (e: IOException) {
            e.printStackTrace()
            if (num == 1) return
        }

        if (num == 1) {

            // Rebuilds the cache path written above. getUriForFile throws if this authority does
            // not match a FileProvider declared for the app.
            val newFile = File(File(cacheDir, imageFolder), "image.jpeg")
            val authority = "com.lannotra.daily.motivational.life.quotes" + ".fileprovider"
            val contentUri = FileProvider.getUriForFile(this, authority, newFile)

            val list = "Check out our awesome app! Download it now: https://play.google.com/store/apps/details?id=$packageName"

            if (contentUri != null) {

                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                // Lets the receiving app read the content URI without holding a storage permission
                // itself.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareIntent.setDataAndType(contentUri, contentResolver.getType(contentUri))
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                shareIntent.putExtra(Intent.EXTRA_TEXT, list)
                startActivity(Intent.createChooser(shareIntent, "Choose an app"))
            }
        } else {
            val bitmap = screenshot
            val currentapiVersion = Build.VERSION.SDK_INT
            var result: String? = null
            // Below API 33 the save goes through ImageSaver after a permission check. From 33 on
            // it inserts straight into MediaStore with no permission check.
            if (currentapiVersion < 33) {

                val perm1 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                val perm2 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)

                // API 29 skips this check and goes straight to the read permission request below
                if (currentapiVersion != 29) {

                    // Example: API 31 needs only the read permission, while API 28 needs both read
                    // and write.
                    val hasPermission = if (currentapiVersion > 29 && currentapiVersion < 33) {
                        perm1 == PackageManager.PERMISSION_GRANTED
                    } else {
                        perm1 == PackageManager.PERMISSION_GRANTED && perm2 == PackageManager.PERMISSION_GRANTED
                    }

                    if (hasPermission) {
                        if (ImageSaver.save(bitmap) != null) {
                            Toast.makeText(this, "Quote Saved to Gallery", Toast.LENGTH_SHORT).show()
                        }
                        // Returns after any save attempt; when ImageSaver returns null, no message
                        // is shown.
                        return
                    }

                    Toast.makeText(this, "Grant storage permission to save this image.", Toast.LENGTH_SHORT).show()
                }

                // Only reached when the check above failed or was skipped. The result returns to
                // onRequestPermissionsResult with request code 1.
                if (currentapiVersion >= 29 && currentapiVersion < 33) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1
                    )
                    return
                }
                if (currentapiVersion < 29) {
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), 1
                    )
                }

            } else {

                // The current time in milliseconds gives each saved image its own display name.
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, "lifeQuotes_${System.currentTimeMillis()}.jpg")
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                }

                val contentResolver = contentResolver
                val savedImageURI = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

                // Any failure here is caught, including a null URI, stream or bitmap hitting !!.
                // result then stays null and the failure toast is shown.
                try {
                    val outputStream = contentResolver.openOutputStream(savedImageURI!!)
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outputStream!!)
                    outputStream.close()
                    result = savedImageURI.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (result == null) {
                    Toast.makeText(this, "Oh, quote did not save", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, "Quote Saved to Gallery", Toast.LENGTH_SHORT).show()
                }
            }

        }

    }

    override fun onCopyQuoteClicked(position: Int, quote: String) {

        // When no clipboard service is returned, the copy is skipped without a message.
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
        if (clipboard != null) {
            val clip = ClipData.newPlainText("Copied Quote", quote)
            clipboard.setPrimaryClip(clip)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // textToSpeech is shut down here to release the speech engine; the ?. skips it when the
        // engine was never created.
        backCallback.remove()
        textToSpeech?.shutdown()
    }

    /**
     * Completes a save that takeScreenshot left waiting on the permission request with code 1. An
     * empty grantResults counts as denied, and only the first result is checked. A grant followed
     * by a null from ImageSaver returns before any toast is shown.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 1) {

            val msg =

                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    val result = ImageSaver.save(screenshot)
                    if (result == null) {
                        return
                    }

                    "Quote Saved to Gallery"

                } else {

                    "Grant storage permission to save this image."

                }

            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()



        }
    }

    override fun onResume() {
        super.onResume()

    }
}
