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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The feed's widgets: the launcher's own ones (negative ids) and the app widgets it hosts, with
 * their binding and configuration.
 */
class WidgetsService(context: Context) {

    private val appWidgetManager = AppWidgetManager.getInstance(context)
    private val widgetHost = WidgetHost(context, HOST_ID)
    private val widgetDialogs = mutableListOf<DialogFragment>()

    var appsWidgets: List<AppWidgetProviderInfo> = emptyList()
        private set

    fun getWidgetsHost(): AppWidgetHost = widgetHost

    suspend fun getAllAppsWidgetsDetails(): List<AppWidgetProviderInfo> = withContext(Dispatchers.IO) {
        appWidgetManager.installedProviders.also { appsWidgets = it }
    }

    fun getWidgetProviderInfoFromWidgetId(widgetId: Int): AppWidgetProviderInfo? =
        appWidgetManager.getAppWidgetInfo(widgetId)

    /**
     * Binds a new widget of [info]. Returns its id when it is ready to be configured, or -1 when
     * the user is first asked through [bindLauncher] to allow the binding.
     */
    fun bindAppWidget(info: AppWidgetProviderInfo, bindLauncher: ActivityResultLauncher<Intent>): Int {
        val widgetId = widgetHost.allocateAppWidgetId()
        if (appWidgetManager.bindAppWidgetIdIfAllowed(widgetId, info.profile, info.provider, null)) {
            return widgetId
        }
        bindLauncher.launch(
            Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, info.provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER_PROFILE, info.profile)
        )
        return -1
    }

    /**
     * Starts the provider's configure activity for result on [activity] (HomeActivity saves the
     * widget then). Returns false when the widget needs no configuration.
     */
    fun configureAppWidget(activity: Activity, widgetId: Int): Boolean {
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
        widgetDialogs.toList().forEach { it.dismissAllowingStateLoss() }
    }

    companion object {
        const val REQUEST_WIDGET_CONFIGURE = 1001
        const val EVENTS_WIDGET_ID = -1
        const val TODO_WIDGET_ID = -2
        const val SCREEN_TIME_WIDGET_ID = -3
        const val HABIT_TRACKER_WIDGET_ID = -4
        private const val HOST_ID = 1024
    }
}
