/*
 * Fixed habit category names and the theme colours that Habit.color indexes.
 */
package com.app.flowlauncher.habitTracker

object HabitManager {
    val habitCategories = listOf("Health", "Fitness", "Mindfulness", "Learning", "Work", "Other")

    val themes = listOf(0xFF26A69A, 0xFF5C6BC0, 0xFFEF6C00, 0xFFAD1457, 0xFF2E7D32).map { it.toInt() }
}
