/*
 * Checks HabitViewModel toggles and deletes against storage. A second view model on its own
 * SharedPreferencesHelper plays another screen. Before each test, init adds two habits with ids 1
 * and 2.
 */
package com.app.flowlauncher.habitTracker

import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.widgets.WidgetModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HabitViewModelTest {
    private val prefs = SharedPreferencesHelper(RuntimeEnvironment.getApplication())
    private val viewModel = HabitViewModel(prefs)
    private val otherScreen = HabitViewModel(SharedPreferencesHelper(RuntimeEnvironment.getApplication()))

    init {
        viewModel.addHabit(Habit("Run", 0, "Fitness", id = 1L))
        viewModel.addHabit(Habit("Read", 1, "Learning", id = 2L))
    }

    @Test
    fun toggleFlipsOneDayOfOneHabitAndEveryScreenSeesIt() {
        // Trace: 03-01 is added, 03-02 is added, then 03-01 is removed again. The unknown id 9
        // changes nothing, so habit 1 keeps only 03-02 and habit 2 has none.
        viewModel.toggleDateCompletion(1L, "2024-03-01")
        viewModel.toggleDateCompletion(1L, "2024-03-02")
        viewModel.toggleDateCompletion(1L, "2024-03-01")
        viewModel.toggleDateCompletion(9L, "2024-03-02")

        assertEquals(listOf("2024-03-02"), prefs.habits[0].completedDates)
        assertEquals(emptyList<String>(), prefs.habits[1].completedDates)
        assertEquals(prefs.habits, otherScreen.habits.value)
    }

    @Test
    fun deleteRemovesOnlyThatHabitAndItsFeedWidget() {
        // Each widget's second value names the habit it shows. Deleting habit 1 must drop only
        // that habit's widget and report 1 through habitDeleted.
        prefs.setSelectedAppWidgets(WidgetModel(-4, 1L))
        prefs.setSelectedAppWidgets(WidgetModel(-4, 2L))

        viewModel.deleteHabit(1L)

        assertEquals(listOf("Read"), otherScreen.habits.value!!.map { it.name })
        assertEquals(listOf(WidgetModel(-4, 2L)), prefs.selectedAppWidgetsSync)
        assertEquals(1L, viewModel.habitDeleted.value)
    }
}
