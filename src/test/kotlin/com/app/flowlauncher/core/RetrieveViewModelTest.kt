/*
 * Tests RetrieveViewModel against Robolectric's package-manager and usage-stats shadows. Results
 * are read back through SharedPreferencesHelper, the view model's LiveData and helpers in
 * Constants. install registers launcher activities with a label and an application category, which
 * the view model turns into saved apps with list tags and category names. The usage test builds
 * today's timeline in units of one twentieth of the time elapsed since midnight, so every event
 * falls between midnight and now at any hour. It then compares today's total with a session placed
 * yesterday.
 */
package com.app.flowlauncher.core

import android.app.usage.UsageEvents.Event.ACTIVITY_PAUSED
import android.app.usage.UsageEvents.Event.ACTIVITY_RESUMED
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import com.app.flowlauncher.Constants
import com.app.flowlauncher.RetrieveViewModel
import com.app.flowlauncher.SharedPreferencesHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class RetrieveViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same intent is used to register and later remove apps, so removals match what install
     * added.
     */
    private val launcherIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    private fun install(pkg: String, label: String, appCategory: Int) =
        shadowOf(app.packageManager).addResolveInfoForIntent(launcherIntent, ResolveInfo().apply {
            nonLocalizedLabel = label
            activityInfo = ActivityInfo().apply {
                packageName = pkg
                name = "$pkg.Main"
                // The category lives on the ApplicationInfo, which is where the saved app's
                // category name is expected to come from.
                applicationInfo = ApplicationInfo().apply { packageName = pkg; category = appCategory }
            }
        })

    @Test
    fun installedAppsAreSavedWithListTagsAndCategories() {
        install("app.game", "chess", ApplicationInfo.CATEGORY_GAME)
        install("app.maps", "Atlas", ApplicationInfo.CATEGORY_MAPS)
        install("app.tool", "2048", ApplicationInfo.CATEGORY_UNDEFINED)
        val prefs = SharedPreferencesHelper(app)
        val viewModel = RetrieveViewModel(app)

        viewModel.retreiveCategories()
        // Apps are ordered "2048", "Atlas", "chess". A label starting with a digit gets the tag
        // "#"; others get their first letter in upper case, so "chess" gives "C".
        assertEquals(listOf("2048" to "#", "Atlas" to "A", "chess" to "C"), prefs.getAllApps().map { it.labelName to it.listTag })
        // CATEGORY_UNDEFINED is expected to map to "Others".
        assertEquals(listOf("Others", "Maps & Navigation", "Games"), prefs.getAllApps().map { it.category })
        assertEquals(listOf("Games" to 2, "Maps & Navigation" to 3, "Others" to 4), prefs.getAppCategories().map { it.name to it.priority })

        // The app is removed from the package manager first, so the update finds it gone and drops
        // it while keeping the other two in saved order.
        shadowOf(app.packageManager).removeResolveInfosForIntent(launcherIntent, "app.maps")
        viewModel.updateNewlyInstalledAppData("app.maps")
        assertEquals(listOf("app.tool", "app.game"), prefs.getAllApps().map { it.applicationInfoPackageName })
    }


    @Test
    fun todaysUsageTopThreeAndChangeAgainstYesterday() {
        val usm = app.getSystemService(UsageStatsManager::class.java)
        val events = shadowOf(usm)
        val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // For example, 10 hours after midnight u is 30 minutes, and the last event at 19u falls at
        // 9.5 hours, still before now.
        val u = (System.currentTimeMillis() - today) / 20
        fun session(pkg: String, from: Long, to: Long) {
            events.addEvent(pkg, from, ACTIVITY_RESUMED)
            events.addEvent(pkg, to, ACTIVITY_PAUSED)
        }
        // Expected per-app totals: app.a 6u, app.b 2u + 1u = 3u, app.c u, app.d 1 ms. The
        // launcher's 3u is excluded by the list passed below.
        session("app.a", today + u, today + 7 * u)
        session("app.b", today + 8 * u, today + 10 * u)
        session("app.b", today + 11 * u, today + 12 * u)
        session("app.c", today + 13 * u, today + 14 * u)
        session("app.d", today + 15 * u, today + 15 * u + 1)
        session("launcher", today + 16 * u, today + 19 * u)
        // A pause with no matching resume adds no time, so app.e is absent from the result.
        events.addEvent("app.e", today + u, ACTIVITY_PAUSED)
        // 6u + 3u + u + 1 = 10u + 1.
        val todayTotal = 10 * u + 1
        val yesterday = LocalDate.now().minusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // Yesterday app.a runs for twice today's total, so today is half of yesterday, a change of
        // -50.
        session("app.a", yesterday + 3_600_000, yesterday + 3_600_000 + 2 * todayTotal)

        val viewModel = RetrieveViewModel(app)
        viewModel.triggerEvents(usm, listOf("launcher"))
        viewModel.triggerEventsForYesterday(usm, listOf("launcher"))
        // The results are posted to LiveData, so the main looper must be drained before reading
        // them.
        shadowOf(Looper.getMainLooper()).idle()

        val usage = viewModel.displayUsageEventsList.value!!
        assertEquals(listOf("app.a", "app.b", "app.c", "app.d"), usage.map { it.packageName })
        assertEquals(listOf(6 * u, 3 * u, u, 1L), usage.map { it.usageTime })
        assertEquals(todayTotal, Constants.findTotalUsage(usage))
        assertEquals(-50, viewModel.percentageImp.value)

        viewModel.getTop3UsedApps(usage)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(mapOf("app.a" to 6 * u, "app.b" to 3 * u, "app.c" to u), viewModel.topThreeUsedAppsLiveData().value)
        // With only two entries the map has two keys rather than three.
        viewModel.getTop3UsedApps(usage.take(2))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, viewModel.topThreeUsedAppsLiveData().value!!.size)
    }

    @Test
    fun formatTotalTime() {
        // 2 h 5 m 3 s without seconds shows "2h 5m". 59 s shows "0m". From 1000 to 66000 ms is 65
        // s, shown with seconds as "1m 5s".
        assertEquals("2h 5m", Constants.formatTotalTime(0L, (2 * 3600 + 5 * 60 + 3) * 1000L, false))
        assertEquals("0m", Constants.formatTotalTime(0L, 59_000L, false))
        assertEquals("1m 5s", Constants.formatTotalTime(1_000L, 66_000L, true))
    }
}
