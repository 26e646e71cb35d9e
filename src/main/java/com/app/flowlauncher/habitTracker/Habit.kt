package com.app.flowlauncher.habitTracker

/**
 * A habit as kept in preferences. color indexes HabitManager.themes; completedDates holds the
 * ISO dates (yyyy-MM-dd) the habit was done on.
 */
data class Habit(
    val name: String,
    val color: Int,
    val habitCategory: String,
    val id: Long = System.currentTimeMillis(),
    val completedDates: MutableList<String> = mutableListOf()
)
