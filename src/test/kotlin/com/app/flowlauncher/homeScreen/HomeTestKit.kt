/*
 * Shared helpers for the home-screen tests. They fake installed launcher apps and usage, pass the
 * onboarding gate, start HomeActivity through the home intent, and reach its nested fragments and
 * list rows. passGate must run before startHome. startHome clears the started-activity record, so
 * later checks see only what the test itself triggers.
 */
package com.app.flowlauncher.homeScreen

import android.Manifest
import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

object HomeTestKit {
    /**
     * A getter, so each call returns the current test's application and not one kept from an
     * earlier test.
     */
    val app get() = RuntimeEnvironment.getApplication()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun started(): Intent = shadowOf(app).nextStartedActivity

    fun startedClass() = started().component!!.className

    /**
     * Registers the app for the main launcher intent under the given label and category. Its
     * activity is named the package plus ".Main", which tests later compare against.
     */
    fun install(pkg: String, label: String, category: Int = ApplicationInfo.CATEGORY_UNDEFINED) {
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            ResolveInfo().apply {
                nonLocalizedLabel = label
                activityInfo = ActivityInfo().apply {
                    packageName = pkg
                    name = "$pkg.Main"
                    applicationInfo = ApplicationInfo().apply { packageName = pkg; this.category = category }
                }
            })
    }

    /**
     * Records a resume ms + 1 before now and a pause 1 ms before now, so the session lasts exactly
     * ms. For example, 65 minutes reads as 1h 5m.
     */
    fun used(pkg: String, ms: Long) {
        val usm = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        val now = System.currentTimeMillis()
        usm.addEvent(pkg, now - ms - 1, UsageEvents.Event.ACTIVITY_RESUMED)
        usm.addEvent(pkg, now - 1, UsageEvents.Event.ACTIVITY_PAUSED)
    }

    fun passGate() {
        // The default view-model factory keeps the first test's Application in a static field.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance", null)
        // Marks onboarding and the paywall step as done, and grants calendar access and the
        // usage-stats app op, so the home screen's first-run and access checks pass.
        SharedPreferencesHelper(app).apply { setOnboardingCompleted(); setOnboardingPaywall() }
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED
        )
    }

    /**
     * Resolves the home intent within this package to find the declared activity class, then
     * builds HomeActivity with that explicit intent.
     */
    fun startHome() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(app.packageName).let {
        val info = app.packageManager.resolveActivity(it, 0)!!.activityInfo
        Robolectric.buildActivity(HomeActivity::class.java, it.setClassName(info.packageName, info.name)).setup()
    }.also { idle(); shadowOf(app).clearNextStartedActivities() }

    fun HomeActivity.verticalPager(): ViewPager2 = findViewById(R.id.vertical_pager)!!

    private fun HomeActivity.pages() =
        supportFragmentManager.fragments.filterIsInstance<HomeVerticalSlidingFragment>().single().childFragmentManager.fragments

    /**
     * The home screen and the drawer are child fragments of the single
     * HomeVerticalSlidingFragment.
     */
    fun HomeActivity.homeScreen() = pages().filterIsInstance<HomeScreenFragment>().single()

    fun HomeActivity.drawer(): AppsDrawerFragment {
        // The drawer fragment exists only after paging to it and idling.
        verticalPager().currentItem = 1
        idle()
        return pages().filterIsInstance<AppsDrawerFragment>().single()
    }

    /**
     * Idles first so the list lays out. i is an adapter position, and that row must already be
     * bound.
     */
    fun RecyclerView.row(i: Int): View = idle().let { findViewHolderForAdapterPosition(i)!!.itemView }

    /**
     * Reads each row's app name, from position from to the end of the list.
     */
    fun RecyclerView.labels(from: Int = 0) =
        (from until adapter!!.itemCount).map { row(it).findViewById<TextView>(R.id.app_name)!!.text.toString() }
}
