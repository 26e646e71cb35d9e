package com.app.flowlauncher.habitTracker

import android.content.Intent

/** Called off the main thread by the play button; the start runs on the main thread. */
fun onPlayAction(activity: HabitTrackerActivity) = activity.runOnUiThread {
    activity.startActivity(Intent(activity, HabitTrackerWidgets::class.java))
}

/** Called off the main thread by the next button. */
fun onCreateBlock(activity: HabitTrackerWidgets) = activity.runOnUiThread {
    activity.startActivity(Intent(activity, HabitTrackerHomeActivity::class.java))
}

/**
 * Unlike the others this is not wrapped in runOnUiThread, so call it on the main thread.
 */
fun onHabitsListed(activity: HabitTrackerHomeActivity, habits: List<Habit>) {
    activity.habitAdapter.setHabits(habits)
}
