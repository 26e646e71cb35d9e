package com.app.flowlauncher

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.app.flowlauncher.homeScreen.HomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the launcher as Android does: the manifest's MAIN/HOME intent, resolved by the package
 * manager. Writes what shows to target/screens/, then walks on as a user would (onboarding, the
 * permissions) to the home page and its drawer. Run with: mvn -B -Pstart test
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class StartApp {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity {
        controller = Robolectric.buildActivity(
            Class.forName(intent.component!!.className) as Class<Activity>, intent
        ).setup()
        idle()
        return controller.get()
    }

    private lateinit var controller: ActivityController<Activity>

    /** The activity a finishing one handed over to (the first one it started). */
    private fun next(): Intent {
        val intent = shadowOf(app).nextStartedActivity
        shadowOf(app).clearNextStartedActivities()
        return intent
    }

    private fun shoot(activity: Activity, name: String) =
        println("START: ${activity.javaClass.name} -> ${Screens.capture(activity, name)}")

    @Test
    fun start() {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(main, 0)!!.activityInfo
        var shown = launch(main.setClassName(info.packageName, info.name))
        while (shown.isFinishing) shown = launch(next())
        shoot(shown, "start")

        shown.findViewById<View>(R.id.get_started_btn)?.performClick() ?: return
        shown = launch(next())
        while (shown.isFinishing) shown = launch(next())
        shoot(shown, "permissions")

        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED
        )
        controller.pause().resume()
        shown = launch(next())
        while (shown.isFinishing) shown = launch(next())
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component != null }
            ?.let { shoot(launch(it), "paywall") }
        val home = shown as HomeActivity
        shoot(home, "home")
        home.findViewById<ViewPager2>(R.id.vertical_pager)!!.currentItem = 1
        idle()
        shoot(home, "drawer")
    }
}
