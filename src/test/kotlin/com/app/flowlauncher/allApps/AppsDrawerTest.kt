package com.app.flowlauncher.allApps

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.TextViewMedium
import com.app.flowlauncher.homeScreen.AppOptionsDialog
import com.app.flowlauncher.homeScreen.AppsDrawerFragment
import com.app.flowlauncher.homeScreen.HomeTestKit
import com.app.flowlauncher.homeScreen.HomeTestKit.app
import com.app.flowlauncher.homeScreen.HomeTestKit.drawer
import com.app.flowlauncher.homeScreen.HomeTestKit.idle
import com.app.flowlauncher.settings.SettingsActivityV2
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppsDrawerTest {

    @Before
    fun setUp() {
        HomeTestKit.install("com.example.mail", "Mail", ApplicationInfo.CATEGORY_PRODUCTIVITY)
        HomeTestKit.install("com.example.maps", "Maps", ApplicationInfo.CATEGORY_MAPS)
        HomeTestKit.install("com.example.chat", "Chat", ApplicationInfo.CATEGORY_SOCIAL)
        HomeTestKit.used("com.example.maps", TimeUnit.MINUTES.toMillis(30))
        HomeTestKit.used("com.example.chat", TimeUnit.MINUTES.toMillis(10))
        HomeTestKit.passGate()
    }

    private fun AppsDrawerFragment.rows(): RecyclerView {
        idle()
        return requireView().findViewById(R.id.recycler_view)!!
    }

    private fun RecyclerView.row(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView

    private fun RecyclerView.labels() = (3 until adapter!!.itemCount).map {
        row(it).findViewById<TextViewMedium>(R.id.app_name)!!.text.toString()
    }

    private fun RecyclerView.chip(name: String) =
        row(2).findViewById<ChipGroup>(R.id.chip_group)!!.let { group ->
            (0 until group.childCount).map { group.getChildAt(it) as Chip }.single { it.text == name }
        }

    private fun nextStarted() = shadowOf(app).nextStartedActivity

    @Test
    fun drawerListsAppsUnderHeaderSearchAndCategoriesAndFollowsInstalls() {
        val drawer = HomeTestKit.startHome().get().drawer()
        val rows = drawer.rows()
        assertEquals(listOf("Chat", "Mail", "Maps"), rows.labels())
        assertEquals(View.VISIBLE, drawer.requireView().findViewById<View>(R.id.fast_scroller)!!.visibility)

        rows.row(0).findViewById<View>(R.id.settings_btn)!!.performClick()
        assertEquals(SettingsActivityV2::class.java.name, nextStarted().component!!.className)
        rows.row(1).performClick()
        assertEquals(SearchAppsActivity::class.java.name, nextStarted().component!!.className)
        rows.row(3).performClick()
        assertEquals("com.example.chat.Main", nextStarted().component!!.className)
        rows.row(4).performLongClick()
        idle()
        assertEquals("appOptionsDialog", drawer.parentFragmentManager.fragments.filterIsInstance<AppOptionsDialog>().single().tag)

        HomeTestKit.install("com.example.news", "News")
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.news")))
        assertEquals(listOf("Chat", "Mail", "Maps", "News"), drawer.rows().labels())
    }

    @Test
    fun mostUsedSortsByUsageAndACategoryKeepsItsAppsWithoutFastScroller() {
        val controller = HomeTestKit.startHome()
        controller.pause().resume()
        val drawer = controller.get().drawer()
        drawer.rows().chip("Most used").performClick()
        assertEquals(listOf("Maps", "Chat", "Mail"), drawer.rows().labels())

        val maps = ApplicationInfo.getCategoryTitle(app, ApplicationInfo.CATEGORY_MAPS).toString()
        drawer.rows().chip(maps).performClick()
        assertEquals(listOf("Maps"), drawer.rows().labels())
        assertEquals(View.GONE, drawer.requireView().findViewById<View>(R.id.fast_scroller)!!.visibility)
        drawer.rows().chip("All apps").performClick()
    }

    @Test
    fun usageIsFetchedAgainOnlyWhenTheDrawerReturnsAfterThreeMinutes() {
        val controller = HomeTestKit.startHome()
        val drawer = controller.get().drawer()
        fun mailUsage() = SharedPreferencesHelper(app).getAllApps().single { it.labelName == "Mail" }.usageTimeInMS
        HomeTestKit.used("com.example.mail", TimeUnit.MINUTES.toMillis(20))
        controller.pause().resume()
        assertEquals(0L, mailUsage())

        // The rule reads the wall clock, which the looper does not move: the last visit goes back 3 minutes.
        ReflectionHelpers.setField(drawer, "lastOnResumeTimestamp", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(3))
        controller.pause().resume()
        assertEquals(TimeUnit.MINUTES.toMillis(20), mailUsage())
    }

    @Test
    fun searchFiltersByNameShowsNothingWithoutAMatchAndLaunchesOnTap() {
        val search = Robolectric.buildActivity(SearchAppsActivity::class.java).setup().get()
        val list = search.findViewById<RecyclerView>(R.id.apps_recycler)!!
        val query = search.findViewById<EditText>(R.id.search_et)!!
        query.setText("zz")
        idle()
        assertEquals(0, list.adapter!!.itemCount)
        query.setText("MA")
        idle()
        assertEquals(listOf("Mail", "Maps"), (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextViewMedium>(R.id.app_name)!!.text.toString()
        })
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("com.example.maps.Main", nextStarted().component!!.className)
    }
}
