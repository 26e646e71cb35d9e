/*
 * Base class for feed tests, built on HomeTestKit. startFeed saves the widgets, passes the start
 * gate, starts HomeActivity and moves to the feed page. It also fills controller and fragment, so
 * it must run before items, row, click or shown.
 */
package com.app.flowlauncher.feeds

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.homeScreen.HomeActivity
import com.app.flowlauncher.homeScreen.HomeTestKit
import com.app.flowlauncher.homeScreen.MyFeedsFragment
import com.app.flowlauncher.widgets.WidgetModel
import org.robolectric.android.controller.ActivityController

/** Saves widgets, then opens the feed as page 1 of the home pager and reaches its rows and dialogs. */
open class FeedTestHost {
    val prefs = SharedPreferencesHelper(HomeTestKit.app)
    lateinit var controller: ActivityController<HomeActivity>
    lateinit var fragment: MyFeedsFragment

    fun idle() = HomeTestKit.idle()

    fun startFeed(vararg widgets: WidgetModel) {
        // Widgets are saved before home starts, so the feed builds its rows from them.
        widgets.forEach { prefs.setSelectedAppWidgets(it) }
        HomeTestKit.passGate()
        controller = HomeTestKit.startHome()
        controller.get().binding.homeViewPager.currentItem = 1
        idle()
        // Fails when the fragment manager holds no MyFeedsFragment, or more than one.
        fragment = shown()!!
    }

    fun items() = fragment.adapter.getFeedsItems()

    fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, and the
     * non-null assertion then fails the test.
     */
    fun row(position: Int): View =
        fragment.requireView().find<RecyclerView>(R.id.feeds_recycler_view)
            .findViewHolderForAdapterPosition(position)!!.itemView

    fun click(view: View, id: Int) {
        view.find<View>(id).performClick()
        idle()
    }

    /**
     * singleOrNull gives null both when no fragment of the type is shown and when more than one
     * is.
     */
    inline fun <reified T : Fragment> shown(): T? =
        controller.get().supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull()
}
