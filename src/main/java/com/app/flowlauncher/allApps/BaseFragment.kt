/*
 * Sets up its subclass for injection, package-change notices and shared helpers for premium
 * status, the saved app lists and launching apps. The package receiver lives only from onStart to
 * onStop, so changes that happen while the fragment is stopped never reach updateShared.
 */
package com.app.flowlauncher.allApps

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.LauncherApps
import android.os.Process
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.UserHandle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.android.support.AndroidSupportInjection

/**
 * Base of the home pager's pages: injects the subclass's fields and tells it, through
 * [updateShared], about every package added or removed while it is started.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Receives the bare package name on the main thread.
     */
    abstract fun updateShared(changedPackageName: String)

    private val packageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A package intent's data is package:<name>, so the scheme-specific part is just the
            // name. Intents without data are ignored.
            intent.data?.schemeSpecificPart?.let { updateShared(it) }
        }
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so that the subclass's fields are ready before
        // any later lifecycle callback runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        requireContext().registerReceiver(packageReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addDataScheme("package")
        })
    }

    override fun onStop() {
        // This pairs with the registration in onStart. Unregistering a receiver that isn't
        // registered throws IllegalArgumentException.
        requireContext().unregisterReceiver(packageReceiver)
        super.onStop()
    }

    /**
     * Returns false when the host isn't a BaseActivity or the fragment is detached.
     */
    fun isPremiumUser(): Boolean = (activity as? BaseActivity)?.isPremiumUser() ?: false

    /**
     * Each call builds a new helper. requireContext throws if the fragment is detached.
     */
    fun getFavoritesApps(): List<AppInfoModel> = SharedPreferencesHelper(requireContext()).getFavoritesApps()

    fun getHiddenFilteredAllApps(): List<AppInfoModel> {
        val prefs = SharedPreferencesHelper(requireContext())
        val hidden = prefs.getHiddenApps()
        // An app is dropped when its package name is among the hidden apps, so every entry with
        // that package goes.
        return prefs.getAllApps().filter { it.applicationInfoPackageName !in hidden }
    }

    /** Opens the app's launcher activity [name] in its user profile; false when it can't. */
    fun canLaunchApp(packageName: String?, name: String?, userHandle: UserHandle?, label: String?): Boolean {
        // A detached fragment or a null package returns false without showing a toast.
        val context = context ?: return false
        if (packageName == null) return false
        return try {
            val user = userHandle?.toUserHandle(context)
            // An app in another user profile can't be started by a plain intent from this profile,
            // so LauncherApps starts it there. If the serial number doesn't resolve, user is null
            // and the app falls back to the intent path.
            if (name != null && user != null && user != Process.myUserHandle()) {
                context.getSystemService(LauncherApps::class.java)!!
                    .startMainActivity(ComponentName(packageName, name), user, null, null)
            } else {
                // With a known activity name, the intent targets that activity directly. Otherwise
                // the package's own launch intent is used, and a package that has none returns
                // false.
                val intent = if (name != null) {
                    Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(packageName, name)
                } else {
                    context.packageManager.getLaunchIntentForPackage(packageName) ?: return false
                }
                startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            true
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Toast.makeText(context, "$label could not be opened", Toast.LENGTH_SHORT).show()
            false
        }
    }
}
