/*
 * Gathers the event and parameter strings used for analytics logging, split into event names and
 * the properties attached to them.
 */
package com.app.flowlauncher.allApps

object AnalyticsConstants {

    /**
     * Each value is the exact event name that gets logged. Changing one logs under a new name
     * instead of continuing the old one.
     */
    object Events {
        const val INSTALL = "install"
        const val FOCUS_MODE = "focus_mode"
        const val SEARCH = "search"
        const val SETTINGS = "settings"
        const val TASKS = "tasks"
        const val MY_FEEDS = "my_feeds"
        const val RATE_US = "rate_us"
        const val IN_APP_PURCHASE_SUCCESSFUL = "in_app_purchase_successful"
        const val IN_APP_PURCHASE_ERROR = "in_app_purchase_error"
        const val PURCHASE = "purchase"
        const val FOLLOW_ME = "follow_me"
        const val PREMIUM_CLICKED = "premium_clicked"
        const val WALLPAPER = "wallpaper"
    }

    /**
     * Holds both parameter keys (such as SOURCE, DURATION, PRODUCT_ID, RESULT, ERROR_MESSAGE) and
     * values for them (such as HOME_SCREEN, SUCCESS, FAILURE). TRUE is the string "true", not a
     * boolean.
     */
    object Properties {
        const val SOURCE = "source"
        const val POMODORO_DIALOG = "pomodoro_dialog"
        const val DURATION = "duration"
        const val STOPPED = "stopped"
        const val CLICKED = "clicked"
        const val TRUE = "true"
        const val HOME_SCREEN = "home_screen"
        const val APPS_DRAWER = "apps_drawer"
        const val OPENED = "opened"
        const val COMPLETED = "completed"
        const val DELETED = "deleted"
        const val PRODUCT_ID = "product_id"
        const val ERROR_MESSAGE = "error_message"
        const val RESULT = "result"
        const val FAILURE = "failure"
        const val SUCCESS = "success"
    }
}
