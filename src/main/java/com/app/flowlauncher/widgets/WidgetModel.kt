/*
 * One feed widget: its id, and for a habit tracker the habit's id, which defaults to −1.
 */
package com.app.flowlauncher.widgets

data class WidgetModel(val widgetId: Int, val habitId: Long = -1L)
