package com.app.flowlauncher

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

object Constants {

    /** The package of the default home app, or "" when there is none. */
    fun findLauncher(context: Context?): String =
        context?.packageManager?.resolveActivity(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME),
            PackageManager.MATCH_DEFAULT_ONLY
        )?.activityInfo?.packageName ?: ""

    /** The time from [startTime] to [endTime] (ms) as "2h 5m" or "5m", with [showSeconds] "5m 3s". */
    @JvmStatic
    fun formatTotalTime(startTime: Long, endTime: Long, showSeconds: Boolean): String {
        // A negative span shows "0m". Example: 3,903,000 ms is 3903 s, "1h 5m", or "1h 5m 3s" with
        // seconds.
        val seconds = ((endTime - startTime) / 1000).coerceAtLeast(0)
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        // Hours are not capped; minutes stay 0–59.
        val text = if (hours > 0) "${hours}h ${minutes}m" else "${minutes}m"
        return if (showSeconds) "$text ${seconds % 60}s" else text
    }

    /**
     * Sum of all usage times; an empty list gives 0.
     */
    @JvmStatic
    fun findTotalUsage(usageEvents: List<AppUsageModel>): Long = usageEvents.sumOf { it.usageTime }
}
