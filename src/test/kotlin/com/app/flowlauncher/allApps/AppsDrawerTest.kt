/*
 * Robolectric tests of the apps drawer and app search against three fake apps set up through
 * HomeTestKit: Mail with no usage, Maps with 30 minutes and Chat with 10. The drawer's list starts
 * with three fixed rows: a header with the settings button, the search row and the category chips.
 * App labels are therefore read from position 3 on. The tests check ordering, launching, category
 * filtering, the usage refetch rule and live updates after a package install.
 */
package com.app.flowlauncher.allApps

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.homeScreen.AppOptionsDialog
import com.app.flowlauncher.homeScreen.AppsDrawerFragment
import com.app.flowlauncher.homeScreen.HomeTestKit
import com.app.flowlauncher.homeScreen.HomeTestKit.app
import com.app.flowlauncher.homeScreen.HomeTestKit.drawer
import com.app.flowlauncher.homeScreen.HomeTestKit.idle
import com.app.flowlauncher.homeScreen.HomeTestKit.labels
import com.app.flowlauncher.homeScreen.HomeTestKit.row
import com.app.flowlauncher.homeScreen.HomeTestKit.startedClass
import com.app.flowlauncher.settings.SettingsActivityV2
import com.google.android.material.chip.ChipGroup
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.TimeUnit.MINUTES

@RunWith(RobolectricTestRunner::class)
class AppsDrawerTest {

    @Before
    fun setUp() {
        HomeTestKit.install("com.example.mail", "Mail", ApplicationInfo.CATEGORY_PRODUCTIVITY)
        HomeTestKit.install("com.example.maps", "Maps", ApplicationInfo.CATEGORY_MAPS)
        HomeTestKit.install("com.example.chat", "Chat", ApplicationInfo.CATEGORY_SOCIAL)
        HomeTestKit.used("com.example.maps", MINUTES.toMillis(30))
        HomeTestKit.used("com.example.chat", MINUTES.toMillis(10))
        HomeTestKit.passGate()
    }

    /**
     * These extension properties scope the lookups to a drawer fragment's view.
     */
    private val AppsDrawerFragment.rows: RecyclerView get() = requireView().findViewById(R.id.recycler_view)!!

    private val AppsDrawerFragment.fastScroller get() = requireView().findViewById<View>(R.id.fast_scroller)!!.visibility

    /**
     * Picks the chip whose text matches exactly, and single fails on none or on several.
     */
    private fun AppsDrawerFragment.chip(name: String) = rows.row(2).findViewById<ChipGroup>(R.id.chip_group)!!
        .let { group -> (0 until group.childCount).map { group.getChildAt(it) as TextView }.single { it.text == name } }
        .performClick()

    @Test
    fun drawerListsAppsUnderHeaderSearchAndCategoriesAndFollowsInstalls() {
        val drawer = HomeTestKit.startHome().get().drawer()
        // The default view lists apps alphabetically by label.
        assertEquals(listOf("Chat", "Mail", "Maps"), drawer.rows.labels(3))
        assertEquals(View.VISIBLE, drawer.fastScroller)
        drawer.rows.row(0).findViewById<View>(R.id.settings_btn)!!.performClick()
        assertEquals(SettingsActivityV2::class.java.name, startedClass())
        drawer.rows.row(1).performClick()
        assertEquals(SearchAppsActivity::class.java.name, startedClass())
        // Row 3 holds the first app, Chat, so the tap must launch its Main activity.
        drawer.rows.row(3).performClick()
        assertEquals("com.example.chat.Main", startedClass())
        // Row 4 is Mail. A long press opens AppOptionsDialog, found by type with its tag checked.
        drawer.rows.row(4).performLongClick()
        idle()
        assertEquals("appOptionsDialog", drawer.parentFragmentManager.fragments.filterIsInstance<AppOptionsDialog>().single().tag)

        HomeTestKit.install("com.example.news", "News")
        // The broadcast makes the drawer reload, and News lands last alphabetically.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.news")))
        idle()
        assertEquals(listOf("Chat", "Mail", "Maps", "News"), drawer.rows.labels(3))
    }

    @Test
    fun mostUsedSortsByUsageAndACategoryKeepsItsAppsWithoutFastScroller() {
        val controller = HomeTestKit.startHome()
        controller.pause().resume()
        val drawer = controller.get().drawer()
        drawer.chip("Most used")
        // Most used sorts by usage, largest first: Maps at 30 minutes, then Chat at 10, then Mail
        // at 0.
        assertEquals(listOf("Maps", "Chat", "Mail"), drawer.rows.labels(3))
        // The chip shows the platform's category title, so the lookup uses getCategoryTitle rather
        // than a fixed string.
        drawer.chip(ApplicationInfo.getCategoryTitle(app, ApplicationInfo.CATEGORY_MAPS).toString())
        assertEquals(listOf("Maps"), drawer.rows.labels(3))
        // The fast scroller is hidden in a category view.
        assertEquals(View.GONE, drawer.fastScroller)
        // Switches back to all apps without an assertion.
        drawer.chip("All apps")
    }

    @Test
    fun usageIsFetchedAgainOnlyWhenTheDrawerReturnsAfterThreeMinutes() {
        val controller = HomeTestKit.startHome()
        val drawer = controller.get().drawer()
        fun mailUsage() = SharedPreferencesHelper(app).getAllApps().single { it.labelName == "Mail" }.usageTimeInMS
        // The usage is recorded after the drawer is up, so only a refetch can show it.
        HomeTestKit.used("com.example.mail", MINUTES.toMillis(20))
        controller.pause().resume()
        // Resumed within three minutes, so the stored usage is still 0.
        assertEquals(0L, mailUsage())
        // The rule reads the wall clock, which the looper does not move: the last visit goes back 3 minutes.
        ReflectionHelpers.setField(drawer, "lastOnResumeTimestamp", System.currentTimeMillis() - MINUTES.toMillis(3))
        // Now three minutes plus the test's run time have passed since the recorded visit. The
        // resume refetches, and Mail's usage becomes 20 minutes, 1,200,000 ms.
        controller.pause().resume()
        assertEquals(MINUTES.toMillis(20), mailUsage())
    }

    @Test
    fun searchFiltersByNameShowsNothingWithoutAMatchAndLaunchesOnTap() {
        // The search activity is built on its own, without the drawer.
        val search = Robolectric.buildActivity(SearchAppsActivity::class.java).setup().get()
        val list = search.findViewById<RecyclerView>(R.id.apps_recycler)!!
        val query = search.findViewById<EditText>(R.id.search_et)!!
        query.setText("zz")
        assertEquals(0, list.adapter!!.itemCount)
        // Matching ignores case: "MA" finds Mail and Maps but not Chat.
        query.setText("MA")
        assertEquals(listOf("Mail", "Maps"), list.labels())
        // Row 1 is Maps, so its launch is checked.
        list.row(1).performClick()
        assertEquals("com.example.maps.Main", startedClass())
    }
}
