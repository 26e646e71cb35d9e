/*
 * Provides stateless helpers for permission checks, haptic feedback and expanding the notification
 * shade. The usage-stats check goes through app ops, because that access is granted in settings
 * and not as a runtime permission.
 */
package com.app.flowlauncher.Utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.core.content.ContextCompat
import com.app.flowlauncher.SharedPreferencesHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics

object Utils {

    fun checkCalenderPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) ==
                PackageManager.PERMISSION_GRANTED

    fun checkUsagePermission(context: Context): Boolean {
        // The !! throws if the service can't be obtained.
        val appOps = context.getSystemService(AppOpsManager::class.java)!!
        val mode = appOps.unsafeCheckOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName
        )
        // Only MODE_ALLOWED counts, so MODE_DEFAULT and MODE_IGNORED both give false.
        return mode == AppOpsManager.MODE_ALLOWED
    }

    fun vibrate(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    /** Expands the notification shade through the hidden StatusBarManager API. */
    @SuppressLint("WrongConstant")
    fun displayNotificationDrawer(sharedPreferencesHelper: SharedPreferencesHelper, context: Context) {
        // Any failure is caught, recorded and swallowed, so the shade simply stays closed. This
        // covers the class or method being absent, the service being null, or the invoke being
        // refused.
        try {
            val statusBarService = context.getSystemService("statusbar")
            Class.forName("android.app.StatusBarManager")
                .getMethod("expandNotificationsPanel")
                .invoke(statusBarService)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
