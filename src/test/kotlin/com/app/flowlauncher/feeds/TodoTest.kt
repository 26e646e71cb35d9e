/*
 * Drives the feed's to-do card through the host's helpers. Each test starts a feed that holds only
 * the to-do widget, then clicks the card's rows and the add dialog. It checks both the stored list
 * and the rendered rows, so what is saved is tested and not only what is drawn.
 */
package com.app.flowlauncher.feeds

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.app.flowlauncher.R
import com.app.flowlauncher.widgets.WidgetModel
import com.app.flowlauncher.widgets.WidgetsService.Companion.TODO_WIDGET_ID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class TodoTest : FeedTestHost() {

    /**
     * Child 0 of the card container is not a to-do, so to-do number index sits at child index + 1.
     */
    private fun todoRow(index: Int): View =
        row(1).find<LinearLayout>(R.id.card_container).getChildAt(index + 1)

    /**
     * Fills the open AddTodoDialog and presses save. The `!!` fails the test if no dialog is
     * shown.
     */
    private fun saveInDialog(text: String) {
        val dialog = shown<AddTodoDialog>()!!.requireView()
        dialog.find<EditText>(R.id.todo_edit_text).setText(text)
        click(dialog, R.id.save_btn)
    }

    @Test
    fun aToDoIsAddedFromTheFeedAndAnEmptyOneIsRefused() {
        startFeed(WidgetModel(TODO_WIDGET_ID))
        click(row(1), R.id.todo_add)

        // A blank entry sets an error on the field and keeps the dialog open.
        saveInDialog(" ")
        assertNotNull(shown<AddTodoDialog>()!!.requireView().find<EditText>(R.id.todo_edit_text).error)

        saveInDialog("Buy milk")
        assertNull(shown<AddTodoDialog>())
        assertEquals(listOf(Todo("Buy milk")), prefs.getTodayTodoList())
        assertEquals("Buy milk", todoRow(0).find<android.widget.TextView>(R.id.todo_text).text.toString())
    }

    @Test
    fun completeEditAndDeleteActOnTheToDoAtTheirPosition() {
        listOf("a", "b", "c").forEach { prefs.setTodayTodoList(Todo(it), -1) }
        startFeed(WidgetModel(TODO_WIDGET_ID))

        // Trace: b is checked, then unchecked. c is checked, then edited to d and keeps its done
        // flag. a is deleted, which leaves [b, d done].
        click(todoRow(1), R.id.todo_check)
        click(todoRow(1), R.id.todo_check)
        click(todoRow(2), R.id.todo_check)
        click(todoRow(2), R.id.todo_text)
        assertEquals("c", shown<AddTodoDialog>()!!.requireView().find<EditText>(R.id.todo_edit_text).text.toString())
        saveInDialog("d")
        click(todoRow(0), R.id.todo_delete)

        assertEquals(listOf(Todo("b"), Todo("d", true)), prefs.getTodayTodoList())
    }
}
