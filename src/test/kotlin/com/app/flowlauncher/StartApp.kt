/*
 * A Robolectric walk-through that drives the launcher's first run and saves a PNG of each screen
 * it reaches. show follows the queue of started activities, and shoot renders an activity's window
 * to a file. start chains them: onboarding, the screen after Get started, the home once calendar
 * and usage access are granted, the first explicit activity queued after that, and then page 1 of
 * the vertical pager.
 */
package com.app.flowlauncher

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.Process
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Starts the launcher from the manifest's MAIN/HOME intent, shoots what shows, then walks on as a user. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class StartApp {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Always the controller of the activity that show built last. start pauses and resumes it.
     */
    private lateinit var controller: ActivityController<Activity>

    /** Starts the intent's activity and follows finishing ones to the activity that shows. */
    @Suppress("UNCHECKED_CAST")
    private fun show(intent: Intent = shadowOf(app).nextStartedActivity): Activity {
        // The default argument takes the next queued start at call time. Clearing the queue
        // afterwards means a recursive call sees only starts made by the activity just built. A
        // finishing activity that starts nothing leaves a null intent, and the call throws.
        shadowOf(app).clearNextStartedActivities()
        controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // An activity that finishes during setup is skipped by showing the one it started.
        return if (controller.get().isFinishing) show() else controller.get()
    }

    private fun shoot(activity: Activity, name: String) {
        val root = activity.window.decorView
        // The decor view's laid-out size sets the bitmap size. At the mdpi qualifier one dp is one
        // pixel.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        // The path is relative to the working directory, and its parent directories are created
        // first.
        val out = File("target/screens/$name.png").absoluteFile.also { it.parentFile!!.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("START: ${activity.javaClass.name} -> $out")
    }

    @Test
    fun start() {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(main, 0)!!.activityInfo
        val onboarding = show(main.setClassName(info.packageName, info.name))
        shoot(onboarding, "start")
        // Ends the test early, without failing, when the layout has no get_started_btn.
        onboarding.findViewById<View>(R.id.get_started_btn)?.performClick() ?: return
        shoot(show(), "permissions")

        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED
        )
        // Pausing and resuming the current activity lets it check the new grants as it resumes.
        controller.pause().resume()
        val home = show()
        // Scans the queued starts for the first one with a component, skipping implicit intents.
        // If the queue runs out before one appears, first throws.
        shoot(show(generateSequence { shadowOf(app).nextStartedActivity }.first { it.component != null }), "paywall")
        shoot(home, "home")
        // Page 1 is shot as the drawer. Idling lets the page change settle before drawing.
        home.findViewById<ViewPager2>(R.id.vertical_pager)!!.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        shoot(home, "drawer")
    }
}
