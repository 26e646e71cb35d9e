/*
 * One app's display name and usage in milliseconds, for the usage lists.
 */
package com.app.flowlauncher

data class AppUsageModel(val packageName: String, val appName: String, val usageTime: Long)
