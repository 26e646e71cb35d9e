/*
 * Tests the feed page of the home screen through FeedTestHost. It covers listing saved widgets,
 * adding an app widget with or without a configure screen, reordering, the screen-time card and
 * edit-sheet removal. It also covers the premium nudge and the review prompt. Rows are reached by
 * adapter position: 0 is the header, the saved widgets follow, and the footer with the add button
 * comes last. App widgets come from a provider registered on the AppWidgetManager shadow, with the
 * next allocated id fixed so saved models can be compared.
 */
package com.app.flowlauncher.feeds

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.R
import com.app.flowlauncher.feeds.MyFeedsItem.*
import com.app.flowlauncher.homeScreen.HomeTestKit
import com.app.flowlauncher.widgets.WidgetModel
import com.app.flowlauncher.widgets.WidgetPremiumNudgeDialog
import com.app.flowlauncher.widgets.WidgetsListingDialog
import com.app.flowlauncher.widgets.WidgetsService.Companion.EVENTS_WIDGET_ID
import com.app.flowlauncher.widgets.WidgetsService.Companion.HABIT_TRACKER_WIDGET_ID
import com.app.flowlauncher.widgets.WidgetsService.Companion.SCREEN_TIME_WIDGET_ID
import com.app.flowlauncher.widgets.WidgetsService.Companion.TODO_WIDGET_ID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.TimeUnit.MINUTES

/**
 * The tall screen qualifier gives the list room to lay out its rows, which row needs because it
 * reads view holders.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class MyFeedsTest : FeedTestHost() {

    private val todo = WidgetModel(TODO_WIDGET_ID)
    private val events = WidgetModel(EVENTS_WIDGET_ID)
    private val screenTime = WidgetModel(SCREEN_TIME_WIDGET_ID)

    private fun installClockWidget(configure: ComponentName? = null): AppWidgetProviderInfo {
        val info = AppWidgetProviderInfo().apply {
            provider = ComponentName("com.example.clock", "com.example.clock.ClockWidget")
            this.configure = configure
            providerInfo = ActivityInfo().apply {
                packageName = "com.example.clock"
                nonLocalizedLabel = "Clock"
            }
        }
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).apply {
            addInstalledProvider(info)
            // Binding is allowed, so choosing the widget binds it directly.
            setAllowedToBindAppWidgets(true)
        }
        return info
    }

    @Test
    fun feedShowsTheSavedWidgetsAndAddsAnAppWidgetFromTheListing() {
        installClockWidget()
        startFeed(todo, events, screenTime)
        assertEquals(
            listOf(Header, TodoFlowWidget(TODO_WIDGET_ID), CalendarFlowWidget(EVENTS_WIDGET_ID),
                ScreenTimeFlowWidget(SCREEN_TIME_WIDGET_ID), Footer),
            items(),
        )

        // Fixes the next allocated widget id to 7, which the saved WidgetModel is compared
        // against.
        shadowOf(fragment.widgetsService.getWidgetsHost()).setAppWidgetIdToAllocate(7)
        // With header, three widgets and footer, the footer and its add button are at position 4.
        click(row(4), R.id.add_widget_btn)
        val listing = shown<WidgetsListingDialog>()!!
        val rows = listing.requireView().find<LinearLayout>(R.id.widgets_list)
        assertEquals(1, rows.childCount)
        rows.getChildAt(0).performClick()
        idle()

        assertEquals(WidgetModel(7), prefs.getSelectedAppWidgetsSync().last())
        // The new app widget takes position 4, after the three saved widgets.
        assertTrue(items()[4] is AppWidget)
        assertNull(shown<WidgetsListingDialog>())
    }

    @Test
    fun aWidgetWithAConfigureScreenIsSavedWhenHomeGetsTheConfigurationResult() {
        val setup = ComponentName("com.example.clock", "com.example.clock.Setup")
        installClockWidget(setup)
        startFeed(todo, events, screenTime)
        shadowOf(fragment.widgetsService.getWidgetsHost()).setAppWidgetIdToAllocate(7)
        click(row(4), R.id.add_widget_btn)
        shown<WidgetsListingDialog>()!!.requireView().find<LinearLayout>(R.id.widgets_list).getChildAt(0).performClick()

        val home = shadowOf(controller.get())
        val configure = home.nextStartedActivityForResult
        assertEquals(setup, configure.intent.component)
        // While the configure screen is open, nothing new is saved.
        assertEquals(listOf(todo, events, screenTime), prefs.getSelectedAppWidgetsSync())
        // Only an OK result carrying id 7 saves the widget and closes the listing.
        home.receiveResult(configure.intent, Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7))
        idle()
        assertEquals(WidgetModel(7), prefs.getSelectedAppWidgetsSync().last())
        assertNull(shown<WidgetsListingDialog>())
    }

    @Test
    fun reorderSavesTheNewOrderAndIgnoresAPositionOutsideTheWidgets() {
        startFeed(todo, events, screenTime)
        fragment.updateFeedsOrder(1, 3)
        // -1 lies outside the widget rows, so this move changes nothing.
        fragment.updateFeedsOrder(2, -1)
        idle()
        assertEquals(listOf(events, screenTime, todo), prefs.getSelectedAppWidgetsSync())
        assertEquals(ScreenTimeFlowWidget(SCREEN_TIME_WIDGET_ID), items()[2])
    }

    @Test
    fun aTouchOnAnotherDragHandleAfterADragKeepsTheSavedOrder() {
        startFeed(todo, events, screenTime)
        val list = fragment.requireView().find<RecyclerView>(R.id.feeds_recycler_view)
        // The callback is read from ItemTouchHelper's private field, so onMove can be called
        // directly without real drag motion.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback")
            .apply { isAccessible = true }.get(fragment.itemTouchHelper) as ItemTouchHelper.Callback
        fun drag(from: Int, to: Int?) {
            // A down event on a row's drag handle starts the gesture; to is null when only
            // touching, without moving.
            row(from).find<View>(R.id.drag_handle).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            to?.let { callback.onMove(list, list.findViewHolderForAdapterPosition(from)!!, list.findViewHolderForAdapterPosition(it)!!) }
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
            idle()
        }
        drag(1, 2)
        assertEquals(listOf(events, todo, screenTime), prefs.getSelectedAppWidgetsSync())
        // Touching another handle without moving must not change the order already saved.
        drag(3, null)
        assertEquals(listOf(events, todo, screenTime), prefs.getSelectedAppWidgetsSync())
    }

    @Test
    fun screenTimeListsTheAppsUsedTodayWhenFewerThanThree() {
        HomeTestKit.used("com.example.maps", MINUTES.toMillis(30))
        startFeed(screenTime)
        val lines = row(1).find<LinearLayout>(R.id.card_container).children.map { (it as TextView).text.toString() }
        // The card shows the total first, then one line per app with two spaces before its time.
        assertEquals(listOf("30m", "com.example.maps  30m"), lines.toList())
    }

    @Test
    fun theWidgetHostListensAgainWhenTheFeedViewIsRecreated() {
        startFeed(todo)
        // Detaching and reattaching destroys and recreates the fragment's view.
        fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
        fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
        assertTrue(shadowOf(fragment.widgetsService.getWidgetsHost()).isListening)
    }

    @Test
    fun removeInTheEditSheetDropsAHabitWidgetByHabitIdAndAnAppWidgetById() {
        val info = installClockWidget()
        // Binding id 5 to the provider gives the saved WidgetModel(5) a real widget to show.
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).bindAppWidgetId(5, info.provider)
        startFeed(WidgetModel(HABIT_TRACKER_WIDGET_ID, 1L), WidgetModel(HABIT_TRACKER_WIDGET_ID, 2L), WidgetModel(5))

        row(1).performLongClick()
        idle()
        // Removing the first habit widget drops only habit id 1; habit id 2 shares the widget id
        // and stays.
        click(shown<WidgetEditDialog>()!!.requireView(), R.id.remove)
        assertEquals(listOf(WidgetModel(HABIT_TRACKER_WIDGET_ID, 2L), WidgetModel(5)), prefs.getSelectedAppWidgetsSync())

        // After that removal the app widget has moved up to position 2.
        row(2).performLongClick()
        idle()
        click(shown<WidgetEditDialog>()!!.requireView(), R.id.remove)
        assertEquals(listOf(WidgetModel(HABIT_TRACKER_WIDGET_ID, 2L)), prefs.getSelectedAppWidgetsSync())
    }

    @Test
    fun aFreeUserWithFourWidgetsGetsThePremiumNudgeInsteadOfTheListing() {
        startFeed(todo, events, screenTime)
        click(row(4), R.id.add_widget_btn)
        assertNotNull(shown<WidgetsListingDialog>())
        assertNull(shown<WidgetPremiumNudgeDialog>())

        shown<WidgetsListingDialog>()!!.dismiss()
        // A fourth widget is saved straight into preferences, and draining the looper lets the
        // feed update, so the footer moves to position 5.
        prefs.setSelectedAppWidgets(WidgetModel(HABIT_TRACKER_WIDGET_ID, 1L))
        idle()
        click(row(5), R.id.add_widget_btn)
        // No entitlement is granted in this test, so with four widgets the nudge is shown instead
        // of the listing.
        assertNotNull(shown<WidgetPremiumNudgeDialog>())
        assertNull(shown<WidgetsListingDialog>())
    }

    @Test
    fun theReviewIsAskedForOnTheFifteenthOpening() {
        fun reviewRequested() = ShadowLog.getLogs().any { it.tag == "PlayCore" && "requestInAppReview" in it.msg }
        startFeed()
        // startFeed is the first opening, and 13 pause-resume cycles bring it to 14, with no
        // review yet.
        repeat(13) { controller.pause().resume() }
        assertFalse(reviewRequested())
        controller.pause().resume()
        assertTrue(reviewRequested())
        // After the fifteenth opening the stored counter is expected to read 14.
        assertEquals(14, prefs.getFeedsCounter())
    }
}
