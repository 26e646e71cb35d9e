package com.app.flowlauncher.feeds

import android.appwidget.AppWidgetProviderInfo

/** The rows of the feed: the header, one row per saved widget, then the footer. */
sealed class MyFeedsItem {
    object Header : MyFeedsItem()
    object Footer : MyFeedsItem()
    /**
     * Data classes compare by value, so rows with equal fields count as the same item.
     */
    data class CalendarFlowWidget(val widgetId: Int) : MyFeedsItem()
    data class TodoFlowWidget(val widgetId: Int) : MyFeedsItem()
    data class ScreenTimeFlowWidget(val widgetId: Int) : MyFeedsItem()
    data class HabitTrackerWidget(val widgetId: Int, val habitId: Long) : MyFeedsItem()
    data class AppWidget(val appWidgetInfo: AppWidgetProviderInfo, val widgetId: Int, val index: Int) : MyFeedsItem()
}
