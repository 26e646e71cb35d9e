/*
 * Checks the two screens that come before home: onboarding, and the permissions screen. Both are
 * expected to start the class named by HOME and finish. The permissions screen does so only once
 * calendar permission is granted and the usage-stats app op is allowed. The app op is set through
 * AppOps, and the screen is paused and resumed after each grant so it checks again.
 */
package com.app.flowlauncher.core

import android.Manifest.permission.READ_CALENDAR
import android.app.AppOpsManager
import android.os.Process
import android.provider.Settings
import android.widget.Button
import com.app.flowlauncher.PermissionsActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.onBoarding.OnBoardingHomescreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Kept as a string because it is compared with the started component's class name.
 */
private const val HOME = "com.app.flowlauncher.homeScreen.HomeActivity"

@RunWith(RobolectricTestRunner::class)
class StartGateTest {

    @Test
    fun onboardingCompletesAndGoesHome() {
        val activity = Robolectric.buildActivity(OnBoardingHomescreenActivity::class.java).setup().get()
        activity.findViewById<Button>(R.id.get_started_btn)!!.performClick()

        assertTrue(SharedPreferencesHelper(activity).onboardingCompleted)
        assertEquals(HOME, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun permissionsGoHomeOnlyOnceCalendarAndUsageAccessAreGranted() {
        val app = RuntimeEnvironment.getApplication()
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        // Usage access starts out denied, so calendar permission alone cannot reach home.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        val controller = Robolectric.buildActivity(PermissionsActivity::class.java).setup()
        val activity = shadowOf(controller.get())
        val calendarBtn = controller.get().findViewById<Button>(R.id.calendar_btn)!!
        val usageBtn = controller.get().findViewById<Button>(R.id.usage_btn)!!

        calendarBtn.performClick()
        assertEquals(READ_CALENDAR, activity.lastRequestedPermission.requestedPermissions.single())
        // Drops intents recorded during setup and the calendar click, so the null check below sees
        // only what the resume started.
        activity.clearNextStartedActivities()
        shadowOf(app).grantPermissions(READ_CALENDAR)
        // The permission is granted outside the screen, so pause and resume make it check again.
        controller.pause().resume()
        assertNull(activity.nextStartedActivity)
        assertFalse(calendarBtn.isEnabled)
        usageBtn.performClick()
        // With usage access missing, the button is expected to send the user to the system
        // usage-access settings.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, activity.nextStartedActivity.action)

        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // Both grants are now in place, so this resume is expected to open home and finish.
        controller.pause().resume()
        assertEquals(HOME, activity.nextStartedActivity.component!!.className)
        assertTrue(controller.get().isFinishing)
    }
}
