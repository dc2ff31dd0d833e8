/*
 * Launches the app's launcher activity under Robolectric within one test, then dumps what its
 * window shows. A frame callback is posted before controller.setup(), so it is in place when
 * frames start to run during creation; it reposts itself on each frame until 1000 ms of uptime
 * have passed. It then hands the activity to show, which walks the view tree through printTexts
 * and renders the decor view into a bitmap.
 */
package host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app in its host, Robolectric: launches the activity that the manifest marks as
 * launcher, and one second into it prints the texts its screen shows and writes target/screen.png.
 * Run: mvn -B -q test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The manifest's launcher entry decides which activity runs; the !! fails the run at once
        // when the package declares none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        // buildActivity only creates the controller; none of the activity's lifecycle runs until
        // setup() below.
        val controller = Robolectric.buildActivity(launcher, launch)
        val startTime = SystemClock.uptimeMillis()
        Choreographer.getInstance().postFrameCallback(object : Choreographer.FrameCallback {
            override fun doFrame(frameTimeNanos: Long) {
                // The start time is taken before setup, so the 1000 ms include the activity's
                // creation; each earlier frame reposts the same callback instead of scheduling a
                // delay.
                if (SystemClock.uptimeMillis() - startTime < 1000) {
                    Choreographer.getInstance().postFrameCallback(this)
                } else {
                    show(controller.get())
                }
            }
        })
        // setup drives create, start, postCreate, resume and visible in turn, after which the
        // posted frame callback starts firing.
        controller.setup()
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        println("Screen: " + activity.javaClass.simpleName)
        printTexts(root)
        // The decor view must already be laid out, since createBitmap throws for a zero width or
        // height; show runs only after a second of frames.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture of the screen: " + file.absolutePath)
    }

    private fun printTexts(view: View) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println("  " + view.text)
        // Only determinate bars print, as for example [progress 40/100], because an indeterminate
        // bar has no meaningful value.
        if (view is ProgressBar && !view.isIndeterminate) println("  [progress " + view.progress + "/" + view.max + "]")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
