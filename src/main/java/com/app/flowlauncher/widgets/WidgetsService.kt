package com.app.flowlauncher.widgets

import android.app.Activity
import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.DialogFragment
import com.app.flowlauncher.feeds.WidgetHost

/**
 * The feed's widgets: the launcher's own ones (negative ids) and the app widgets it hosts, with
 * their binding and configuration.
 */
class WidgetsService(context: Context) {

    private val appWidgetManager = AppWidgetManager.getInstance(context)
    /**
     * HOST_ID identifies this launcher's host for the ids it allocates.
     */
    private val widgetHost = WidgetHost(context, HOST_ID)
    private val widgetDialogs = mutableListOf<DialogFragment>()

    fun getWidgetsHost(): AppWidgetHost = widgetHost

    fun getAllAppsWidgetsDetails(): List<AppWidgetProviderInfo> = appWidgetManager.installedProviders

    fun getWidgetProviderInfoFromWidgetId(widgetId: Int): AppWidgetProviderInfo? =
        appWidgetManager.getAppWidgetInfo(widgetId)

    fun allocateAppWidgetId(): Int = widgetHost.allocateAppWidgetId()

    /**
     * Binds [widgetId] to the provider of [info]. Returns false when the user is first asked
     * through [bindLauncher] to allow the binding.
     */
    fun bindAppWidget(widgetId: Int, info: AppWidgetProviderInfo, bindLauncher: ActivityResultLauncher<Intent>): Boolean {
        // Succeeds without asking when the app may already bind widgets.
        if (appWidgetManager.bindAppWidgetIdIfAllowed(widgetId, info.provider, null)) {
            return true
        }
        // Otherwise the user is asked; the result goes to the caller's launcher.
        bindLauncher.launch(
            Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, info.provider)
        )
        return false
    }

    /**
     * Starts the provider's configure activity for result on [activity] (HomeActivity saves the
     * widget then). Returns false when the widget needs no configuration.
     */
    fun configureAppWidget(activity: Activity, widgetId: Int): Boolean {
        // Also false when the id has no provider info.
        val configure = getWidgetProviderInfoFromWidgetId(widgetId)?.configure ?: return false
        activity.startActivityForResult(
            Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setComponent(configure)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId),
            REQUEST_WIDGET_CONFIGURE,
        )
        return true
    }

    fun deleteAppWidgetId(widgetId: Int) = widgetHost.deleteAppWidgetId(widgetId)

    fun addWidgetDialog(dialog: DialogFragment) {
        widgetDialogs.add(dialog)
    }

    fun removeWidgetDialog(dialog: DialogFragment) {
        widgetDialogs.remove(dialog)
    }

    fun dismissAllWidgetDialogs() {
        // Iterates a copy, since a dismissed dialog removes itself from the list when destroyed.
        widgetDialogs.toList().forEach { it.dismissAllowingStateLoss() }
    }

    companion object {
        /**
         * HomeActivity matches this code to save a configured widget.
         */
        const val REQUEST_WIDGET_CONFIGURE = 1001
        /**
         * Negative ids mark the launcher's own widgets, apart from ids allocated by the host.
         */
        const val EVENTS_WIDGET_ID = -1
        const val TODO_WIDGET_ID = -2
        const val SCREEN_TIME_WIDGET_ID = -3
        const val HABIT_TRACKER_WIDGET_ID = -4
        private const val HOST_ID = 1024
    }
}
