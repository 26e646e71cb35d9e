package com.app.flowlauncher.feeds

import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.view.MotionEvent

/**
 * Hosts the app widgets of the feed; its views report whether a touch is inside a widget, so the
 * feed can leave scrolling to the widget.
 */
class WidgetHost(context: Context, hostId: Int) : AppWidgetHost(context, hostId) {

    var onWidgetTouched: ((Boolean) -> Unit)? = null

    override fun onCreateView(
        context: Context,
        appWidgetId: Int,
        appWidget: AppWidgetProviderInfo?,
    ): AppWidgetHostView = object : AppWidgetHostView(context) {
        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            // This is true while a finger is down or moving over the widget, false on up or
            // cancel. Returning false leaves the events to the widget's own views.
            onWidgetTouched?.invoke(ev.actionMasked == MotionEvent.ACTION_DOWN || ev.actionMasked == MotionEvent.ACTION_MOVE)
            return false
        }
    }
}
