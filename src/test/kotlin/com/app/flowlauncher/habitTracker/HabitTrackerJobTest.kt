/*
 * Walks one habit through the tracker screens from start to end. The intro and widgets screens
 * lead to the home list, where a habit is named and given a category. Today's day is then toggled,
 * and the habit is deleted from its settings sheet. Robolectric only records a start, so each next
 * screen is built here from the intent the previous one started. Stored habits are read through a
 * fresh SharedPreferencesHelper to show that each change reached storage.
 */
package com.app.flowlauncher.habitTracker

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.settings.SettingsActivityV2
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HabitTrackerJobTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds, creates, starts and resumes the screen, with or without a start intent. It then runs
     * queued main-thread work so posted updates land before the test reads any views.
     */
    private fun <T : Activity> start(intent: Intent?, screen: Class<T>): T {
        val controller = if (intent == null) Robolectric.buildActivity(screen) else Robolectric.buildActivity(screen, intent)
        return controller.setup().get().also { idle() }
    }

    /** The play and next buttons start the next screen from a background coroutine. */
    private fun Activity.awaitStarted(): Intent {
        // Polls up to 400 times with a 5 ms sleep each time, which gives up after about two
        // seconds. The main looper is idled each round so any work the coroutine posts to the main
        // thread can run.
        repeat(400) {
            idle()
            shadowOf(this).nextStartedActivity?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("no screen started")
    }

    /**
     * Uses the child index, so it counts only views currently laid out, not adapter positions.
     */
    private fun HabitTrackerHomeActivity.row(position: Int) =
        findViewById<RecyclerView>(R.id.habits_list_recycler_view)!!.getChildAt(position)

    /**
     * The last view in a habit's day strip is today, as the completed date asserted below shows.
     */
    private fun HabitTrackerHomeActivity.today() =
        row(0).findViewById<LinearLayout>(R.id.habit_days)!!.let { it.getChildAt(it.childCount - 1) }

    @Test
    fun playNextAddToggleAndDeleteAHabit() {
        val tracker = start(null, HabitTrackerActivity::class.java)
        tracker.findViewById<View>(R.id.play_button)!!.performClick()
        val widgets = start(tracker.awaitStarted(), HabitTrackerWidgets::class.java)
        widgets.findViewById<View>(R.id.next_btn)!!.performClick()
        val home = start(widgets.awaitStarted(), HabitTrackerHomeActivity::class.java)
        val settings = start(null, SettingsActivityV2::class.java)
        // Settings row 1 leads back to the habit home screen.
        settings.findViewById<ViewGroup>(R.id.settings_list)!!.getChildAt(1).performClick()
        assertEquals(HabitTrackerHomeActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)

        // With no habits yet, the first row opens the naming screen.
        home.row(0).performClick()
        val enterName = start(shadowOf(home).nextStartedActivity, EnterHabitNameActivity::class.java)
        // Pressing next with an empty name sets an error on the field and starts nothing.
        enterName.findViewById<View>(R.id.next_btn)!!.performClick()
        assertNotNull(enterName.findViewById<EditText>(R.id.habit_name_field)!!.error)
        assertNull(shadowOf(enterName).nextStartedActivity)
        enterName.findViewById<EditText>(R.id.habit_name_field)!!.setText("Read")
        enterName.findViewById<View>(R.id.next_btn)!!.performClick()
        val category = start(shadowOf(enterName).nextStartedActivity, SelectHabitCategoryActivity::class.java)
        // The fourth category is Learning, as the row checked below shows, and picking it finishes
        // the screen.
        category.findViewById<RecyclerView>(R.id.category_recycler_view)!!.getChildAt(3).performClick()
        idle()
        assertTrue(category.isFinishing)

        assertEquals("Read", home.row(0).findViewById<TextView>(R.id.habit_name)!!.text.toString())
        assertEquals("Learning", home.row(0).findViewById<TextView>(R.id.habit_category)!!.text.toString())

        home.today().performClick()
        idle()
        val kept = SharedPreferencesHelper(RuntimeEnvironment.getApplication()).habits.single()
        assertEquals(listOf(LocalDate.now().toString()), kept.completedDates)
        // A freshly started home screen reads the toggle back from storage.
        assertTrue(start(null, HabitTrackerHomeActivity::class.java).today().isSelected)

        home.row(0).findViewById<View>(R.id.habit_settings)!!.performClick()
        idle()
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<HabitSettingsDialog>().single()
        // In this sheet, the view with id telegram_title deletes the habit, and the sheet then
        // closes.
        sheet.requireDialog().findViewById<View>(R.id.telegram_title)!!.performClick()
        idle()
        assertTrue(SharedPreferencesHelper(RuntimeEnvironment.getApplication()).habits.isEmpty())
        assertTrue(home.supportFragmentManager.fragments.none { it is HabitSettingsDialog })
        // One item is left in the list once the habit is gone.
        assertEquals(1, home.findViewById<RecyclerView>(R.id.habits_list_recycler_view)!!.adapter!!.itemCount)
    }
}
