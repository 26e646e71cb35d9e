/*
 * setHabits replaces the list and redraws every row. Positions below its size bind a habit, and
 * the one after binds the add row. The layout id doubles as the view type, so onCreateViewHolder
 * inflates it directly into an anonymous holder. Each callback receives the habit id, and a day
 * tap also passes the date string and the tapped view.
 */
package com.app.flowlauncher.habitTracker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.R
import java.time.LocalDate

/**
 * One row per habit with its last DAYS days to tap, then a row that adds a habit. Dates are
 * passed on as ISO strings.
 */
class HabitsRecyclerAdapter(
    private val habitCompletionClickListener: (Long, String, View) -> Unit,
    private val addHabitListener: () -> Unit,
    private val showHabitSettingsDialog: (Long) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var habits = listOf<Habit>()

    fun setHabits(habits: List<Habit>) {
        this.habits = habits
        notifyDataSetChanged()
    }

    /**
     * One more than the number of habits, for the add row, so an empty list still shows that row.
     */
    override fun getItemCount() = habits.size + 1

    override fun getItemViewType(position: Int) =
        if (position < habits.size) R.layout.habit_item_layout else R.layout.habit_add_item_layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        if (position == habits.size) {
            view.setOnClickListener { addHabitListener() }
            return
        }
        val habit = habits[position]
        view.findViewById<TextView>(R.id.habit_name)!!.text = habit.name
        view.findViewById<TextView>(R.id.habit_category)!!.text = habit.habitCategory
        view.findViewById<View>(R.id.habit_settings)!!.setOnClickListener {
            showHabitSettingsDialog(habit.id)
        }
        val days = view.findViewById<LinearLayout>(R.id.habit_days)!!
        // Rows are recycled, so the previous habit's day cells are cleared before the new ones are
        // added.
        days.removeAllViews()
        val today = LocalDate.now()
        // Counts down from DAYS - 1, so the strip runs from oldest to newest: with DAYS = 7, six
        // days ago comes first and today last.
        for (ago in DAYS - 1 downTo 0) {
            val date = today.minusDays(ago.toLong())
            val day = LayoutInflater.from(view.context)
                .inflate(R.layout.habit_day_item, days, false) as TextView
            day.text = date.dayOfMonth.toString()
            // LocalDate.toString gives yyyy-MM-dd, the same form as the strings stored in
            // completedDates.
            day.isSelected = date.toString() in habit.completedDates
            day.setBackgroundColor(
                if (day.isSelected) HabitManager.themes[habit.color]
                else ContextCompat.getColor(view.context, R.color.surface)
            )
            day.setOnClickListener { habitCompletionClickListener(habit.id, date.toString(), it) }
            days.addView(day)
        }
    }

    companion object {
        const val DAYS = 7
    }
}
