package com.app.flowlauncher.core

import android.os.Looper
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.feeds.Todo
import com.app.flowlauncher.widgets.WidgetModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SharedPreferencesHelperTest {
    private val prefs = SharedPreferencesHelper(RuntimeEnvironment.getApplication())

    @Test
    fun todosAreSetAndDeletedAtAPositionAndFollowedLive() {
        val live = prefs.getTodayTodoLive()
        // An observer is attached so the LiveData is active and receives updates; before any write
        // its value is the empty string.
        live.observeForever { }
        assertEquals("", live.value)

        // Position -1 appends, giving a, b, c.
        listOf("a", "b", "c").forEach { prefs.setTodayTodoList(Todo(it), -1) }
        // A second helper on the same application writes the same stored list. Position 1 replaces
        // "b" with a completed "b" rather than inserting.
        SharedPreferencesHelper(RuntimeEnvironment.getApplication()).setTodayTodoList(Todo("b", true), 1)
        prefs.deleteTodoList(0)
        // Deleting an index past the end leaves the list as it was.
        prefs.deleteTodoList(5)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(Todo("b", true), Todo("c")), prefs.getTodayTodoList())
        assertEquals("""[{"text":"b","isCompleted":true},{"text":"c","isCompleted":false}]""", live.value)
    }

    @Test
    fun widgetsAreRemovedByHabitOrByWidgetId() {
        // The first two entries share widget id -4 and differ only in their second value, which
        // removeHabitWidget matches.
        prefs.setSelectedAppWidgets(WidgetModel(-4, 7L))
        prefs.setSelectedAppWidgets(WidgetModel(-4, 8L))
        prefs.setSelectedAppWidgets(WidgetModel(12))

        prefs.removeHabitWidget(7L)
        assertEquals(listOf(WidgetModel(-4, 8L), WidgetModel(12)), prefs.getSelectedAppWidgetsSync())
        prefs.removeSelectedAppWidget(12)
        assertEquals(listOf(WidgetModel(-4, 8L)), prefs.getSelectedAppWidgetsSync())
    }
}
