/*
 * Maps each MyFeedsItem to a row: Header and Footer have their own layouts, while every other item
 * shares a card layout whose container is emptied and refilled on each bind. Card contents come
 * from adapter state (to-dos, meetings, habits, screen-time figures, enlarged widgets, cached host
 * views). Callers replace that state through the setters, and each setter redraws only cards of
 * its item type. User actions leave through the constructor callbacks, and string payloads toggle
 * the drag handle or a widget's enlarged size.
 */
package com.app.flowlauncher.feeds

import android.appwidget.AppWidgetHostView
import android.content.Context
import android.graphics.Paint
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.Constants
import com.app.flowlauncher.MeetingModel
import com.app.flowlauncher.R
import com.app.flowlauncher.habitTracker.Habit
import com.app.flowlauncher.habitTracker.HabitManager
import com.app.flowlauncher.widgets.WidgetModel
import java.time.LocalDate
import java.util.Date
import kotlin.math.abs

/**
 * The feed: a header, a card per saved widget (the launcher's own ones and hosted app widgets),
 * and a footer. A long press on a card opens its edit sheet.
 */
class MyFeedsAdapter(
    private var feedsItems: MutableList<MyFeedsItem>,
    private val context: Context,
    private val widgetHost: WidgetHost,
    private val openSettings: () -> Unit,
    private val openWidgetSettings: (WidgetModel, Int) -> Unit,
    private val openWidgetListing: () -> Unit,
    private val startDrag: (RecyclerView.ViewHolder) -> Unit,
    private val onEventClicked: (String) -> Unit,
    private val onCalClicked: () -> Unit,
    private val dateTimeClicked: () -> Unit,
    private val addTodo: () -> Unit,
    private val completeTodo: (Todo, Int) -> Unit,
    private val deleteTodo: (Int) -> Unit,
    private val editTodo: (Todo, Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnWidgetViewScrollListener {
        fun onWidgetViewScroll(isScrollable: Boolean)
    }

    /**
     * Card data starts empty. A card bound before its setter runs shows a no-events line, a to-do
     * count of 0 and 0, or a blank screen-time total.
     */
    private var todos = listOf<Todo>()
    private var meetings = listOf<MeetingModel>()
    private var habits = listOf<Habit>()
    private var totalScreenTime = ""
    private var topThreeApps = listOf<Pair<String, Long>>()
    private var percentageImprovement: Int? = null
    /**
     * Id of the widget whose next "update_view" payload flips its size; setResizingWidgetId only
     * stores it.
     */
    private var resizingWidgetId = 0
    /**
     * Enlarged habit cards show four weeks instead of one, and enlarged app widgets double their
     * height. Each lookup builds a fresh WidgetModel, so membership goes by WidgetModel's equals
     * and hashCode.
     */
    private val enlargedWidgets = mutableSetOf<WidgetModel>()
    /**
     * Keyed by app widget id, so rebinding a card reuses its host view rather than calling
     * createView again.
     */
    private val hostViews = mutableMapOf<Int, AppWidgetHostView>()

    fun getFeedsItems(): MutableList<MyFeedsItem> = feedsItems

    /**
     * Swaps the list without any notify call; the caller must notify so RecyclerView's item count
     * stays in step.
     */
    fun setFeedsItems(items: MutableList<MyFeedsItem>) {
        feedsItems = items
    }

    /**
     * Replaces any earlier handler on widgetHost.onWidgetTouched; only the last listener set is
     * called.
     */
    fun setOnWidgetViewScrollListener(listener: OnWidgetViewScrollListener) {
        widgetHost.onWidgetTouched = { listener.onWidgetViewScroll(it) }
    }

    fun onHabitsChanged(habits: List<Habit>) {
        this.habits = habits
        notifyCards<MyFeedsItem.HabitTrackerWidget>()
    }

    fun updateTodos(todos: List<Todo>) {
        this.todos = todos
        notifyCards<MyFeedsItem.TodoFlowWidget>()
    }

    /** A to-do at [position] changed; its card is drawn again. */
    fun update(position: Int) = notifyCards<MyFeedsItem.TodoFlowWidget>()

    /**
     * Each of the three screen-time setters redraws every screen-time card, so calling all three
     * binds such a card three times.
     */
    fun totalScreenTime(totalTime: String) {
        totalScreenTime = totalTime
        notifyCards<MyFeedsItem.ScreenTimeFlowWidget>()
    }

    fun setTopThreeSortedApps(apps: List<Pair<String, Long>>) {
        topThreeApps = apps
        notifyCards<MyFeedsItem.ScreenTimeFlowWidget>()
    }

    fun setTotalPercentageImprovement(percentage: Int) {
        percentageImprovement = percentage
        notifyCards<MyFeedsItem.ScreenTimeFlowWidget>()
    }

    fun updateMeetings(meetings: List<MeetingModel>) {
        this.meetings = meetings
        notifyCards<MyFeedsItem.CalendarFlowWidget>()
    }

    fun setResizingWidgetId(widgetId: Int) {
        resizingWidgetId = widgetId
    }

    private inline fun <reified T : MyFeedsItem> notifyCards() =
        feedsItems.forEachIndexed { index, item -> if (item is T) notifyItemChanged(index) }

    override fun getItemCount() = feedsItems.size

    /**
     * With no else branch, this when must cover every MyFeedsItem, so a new item type needs a view
     * type here.
     */
    override fun getItemViewType(position: Int) = when (feedsItems[position]) {
        MyFeedsItem.Header -> HEADER
        MyFeedsItem.Footer -> FOOTER
        is MyFeedsItem.CalendarFlowWidget -> CALENDAR
        is MyFeedsItem.TodoFlowWidget -> TODO
        is MyFeedsItem.ScreenTimeFlowWidget -> SCREEN_TIME
        is MyFeedsItem.HabitTrackerWidget -> HABIT_TRACKER
        is MyFeedsItem.AppWidget -> APP_WIDGET
    }

    /**
     * Only HEADER and FOOTER have their own layouts. Every other type, APP_WIDGET included, gets
     * feeds_card_layout and a CardHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = when (viewType) {
            HEADER -> R.layout.feeds_header_layout
            FOOTER -> R.layout.feeds_footer_layout
            else -> R.layout.feeds_card_layout
        }
        val view = inflate(layout, parent)
        return if (layout == R.layout.feeds_card_layout) CardHolder(view) else object : RecyclerView.ViewHolder(view) {}
    }

    private class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title = view.find<TextView>(R.id.card_title)
        val container = view.find<LinearLayout>(R.id.card_container)
        val dragHandle = view.find<View>(R.id.drag_handle)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // No payload, or a header or footer holder, falls through to the full bind, so only cards
        // react to payloads.
        if (payloads.isEmpty() || holder !is CardHolder) return onBindViewHolder(holder, position)
        val dragHandle = holder.dragHandle
        // Payloads apply in order, so ["pos_updated", "payload_show_drag"] leaves the handle
        // visible; any other value is ignored.
        for (payload in payloads) when (payload) {
            "payload_show_drag" -> dragHandle.visibility = View.VISIBLE
            "pos_updated" -> dragHandle.visibility = View.GONE
            "update_view" -> {
                val widget = feedsItems[position].widgetModel()
                // Only the widget being resized changes size. remove returns true when it was
                // enlarged, shrinking it; otherwise it is added. Other cards rebind at their
                // current size.
                if (widget.widgetId == resizingWidgetId && !enlargedWidgets.remove(widget)) {
                    enlargedWidgets.add(widget)
                }
                onBindViewHolder(holder, position)
                // Set after the full bind, because bindCard hides the handle.
                dragHandle.visibility = View.VISIBLE
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        when (val item = feedsItems[position]) {
            MyFeedsItem.Header -> view.setOnClickListener { dateTimeClicked() }
            MyFeedsItem.Footer -> {
                view.find<View>(R.id.add_widget_btn).setOnClickListener { openWidgetListing() }
                view.find<View>(R.id.settings_btn).setOnClickListener { openSettings() }
            }
            else -> bindCard(holder as CardHolder, item)
        }
    }

    /**
     * Rebuilds the card from nothing each time. The container is emptied and the title listener
     * and drag handle are reset, so a recycled holder keeps nothing from its earlier item.
     */
    private fun bindCard(holder: CardHolder, item: MyFeedsItem) {
        val view = holder.itemView
        val title = holder.title
        val container = holder.container
        val dragHandle = holder.dragHandle
        val widget = item.widgetModel()
        container.removeAllViews()
        title.setOnClickListener(null)
        dragHandle.visibility = View.GONE
        // Returning false leaves the touch to normal handling; the drag starts on the finger-down
        // event alone.
        dragHandle.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) startDrag(holder)
            false
        }
        view.setOnLongClickListener {
            // adapterPosition is read at press time, so it reflects moves made since the bind, and
            // it can be NO_POSITION during removal.
            openWidgetSettings(widget, holder.adapterPosition)
            true
        }
        when (item) {
            is MyFeedsItem.CalendarFlowWidget -> {
                title.setText(R.string.feed_events)
                title.setOnClickListener { onCalClicked() }
                if (meetings.isEmpty()) container.addLine(context.getString(R.string.feed_no_events))
                for (meeting in meetings) {
                    val row = inflate(R.layout.meetings_item_layout, container)
                    row.find<TextView>(R.id.meeting_title).text = meeting.title
                    row.find<TextView>(R.id.meeting_time).text =
                        "${time(meeting.startTime)} - ${time(meeting.endTime)}"
                    row.setOnClickListener { onEventClicked(meeting.eventId) }
                    container.addView(row)
                }
            }
            is MyFeedsItem.TodoFlowWidget -> {
                title.setText(R.string.feed_todos)
                val header = inflate(R.layout.todo_header_layout, container)
                // The string gets the completed count and the total: five to-dos with two checked
                // give 2 and 5.
                header.find<TextView>(R.id.todo_count).text = context.getString(
                    R.string.feed_todos_done, todos.count { it.isCompleted }, todos.size
                )
                header.find<View>(R.id.todo_add).setOnClickListener { addTodo() }
                container.addView(header)
                todos.forEachIndexed { index, todo -> container.addView(todoRow(todo, index, container)) }
            }
            is MyFeedsItem.ScreenTimeFlowWidget -> {
                title.setText(R.string.feed_screen_time)
                container.addLine(totalScreenTime).textSize = 24f
                // Positive values choose the more-than-yesterday string, and zero or negative
                // values the less-than one, always with the magnitude: 15 and -15 both pass 15.
                percentageImprovement?.let {
                    container.addLine(context.getString(
                        if (it > 0) R.string.feed_more_than_yesterday else R.string.feed_less_than_yesterday,
                        abs(it)
                    ))
                }
                for ((packageName, usage) in topThreeApps) {
                    container.addLine("${appName(packageName)}  ${Constants.formatTotalTime(0L, usage, false)}")
                }
            }
            is MyFeedsItem.HabitTrackerWidget -> {
                // If no habit matches habitId, the title is set to null and the card stays empty;
                // the return only leaves bindCard.
                val habit = habits.find { it.id == item.habitId }
                title.text = habit?.name
                if (habit == null) return
                val weeks = if (widget in enlargedWidgets) 4 else 1
                // Rows run oldest first: week counts down to 0 and ago from 6 to 0, so the last
                // cell is today. With four weeks, the first cell is 27 days ago.
                for (week in weeks - 1 downTo 0) {
                    val row = LinearLayout(context)
                    row.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DAY_HEIGHT)
                    for (ago in 6 downTo 0) {
                        val date = LocalDate.now().minusDays(week * 7L + ago)
                        val day = inflate(R.layout.habit_day_item, row) as TextView
                        day.text = date.dayOfMonth.toString()
                        // A day is coloured when its LocalDate.toString form, yyyy-MM-dd, appears
                        // in completedDates.
                        day.setBackgroundColor(
                            if (date.toString() in habit.completedDates) HabitManager.themes[habit.color]
                            else ContextCompat.getColor(context, R.color.background)
                        )
                        row.addView(day)
                    }
                    container.addView(row)
                }
            }
            is MyFeedsItem.AppWidget -> {
                title.text = item.appWidgetInfo.loadLabel(context.packageManager)
                // A cached view may still be the child of an earlier container, so the next line
                // detaches it; addView throws IllegalStateException for a view that already has a
                // parent.
                val hostView = hostViews.getOrPut(item.widgetId) {
                    widgetHost.createView(context, item.widgetId, item.appWidgetInfo)
                }
                (hostView.parent as? ViewGroup)?.removeView(hostView)
                // Long presses on the hosted widget are passed to the card, opening the same edit
                // sheet.
                hostView.setOnLongClickListener { view.performLongClick() }
                // minHeight, in pixels, is raised to at least 300 and doubled when enlarged. 110
                // gives 300, or 600 enlarged; 400 gives 400, or 800 enlarged.
                val height = item.appWidgetInfo.minHeight.coerceAtLeast(MIN_WIDGET_HEIGHT)
                container.addView(
                    hostView,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        if (widget in enlargedWidgets) height * 2 else height,
                    ),
                )
            }
            else -> Unit
        }
    }

    /**
     * The index is captured at bind time, so callbacks report where the to-do sat when the card
     * was last drawn.
     */
    private fun todoRow(todo: Todo, index: Int, parent: ViewGroup): View {
        val row = inflate(R.layout.todo_item_layout, parent)
        row.find<CheckBox>(R.id.todo_check).apply {
            isChecked = todo.isCompleted
            setOnClickListener { completeTodo(todo, index) }
        }
        row.find<TextView>(R.id.todo_text).apply {
            text = todo.text
            // Only the strike-through bit is set or cleared; the other paint flags stay.
            paintFlags = if (todo.isCompleted) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            setOnClickListener { editTodo(todo, index) }
        }
        row.find<View>(R.id.todo_delete).setOnClickListener { deleteTodo(index) }
        return row
    }

    /**
     * Builds a fresh WidgetModel from the card's ids. Habit cards add habitId, and Header or
     * Footer map to id 0.
     */
    private fun MyFeedsItem.widgetModel(): WidgetModel = when (this) {
        is MyFeedsItem.CalendarFlowWidget -> WidgetModel(widgetId)
        is MyFeedsItem.TodoFlowWidget -> WidgetModel(widgetId)
        is MyFeedsItem.ScreenTimeFlowWidget -> WidgetModel(widgetId)
        is MyFeedsItem.HabitTrackerWidget -> WidgetModel(widgetId, habitId)
        is MyFeedsItem.AppWidget -> WidgetModel(widgetId)
        else -> WidgetModel(0)
    }

    private fun inflate(layout: Int, parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layout, parent, false)

    private fun ViewGroup.addLine(text: CharSequence): TextView =
        TextView(context).also {
            it.text = text
            addView(it)
        }

    private fun time(millis: Long) = DateFormat.getTimeFormat(context).format(Date(millis))

    /**
     * An app that can't be found falls back to its package name, so its line is still shown.
     */
    private fun appName(packageName: String): CharSequence = try {
        context.packageManager.run { getApplicationLabel(getApplicationInfo(packageName, 0)) }
    } catch (e: Exception) {
        packageName
    }

    companion object {
        /**
         * The !! makes a missing id throw NullPointerException instead of returning null.
         */
        private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

        private const val HEADER = 0
        private const val CALENDAR = 1
        private const val TODO = 2
        private const val SCREEN_TIME = 3
        private const val HABIT_TRACKER = 4
        private const val APP_WIDGET = 5
        private const val FOOTER = 6
        private const val DAY_HEIGHT = 90
        private const val MIN_WIDGET_HEIGHT = 300
    }
}
