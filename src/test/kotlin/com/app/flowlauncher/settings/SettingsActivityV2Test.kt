/*
 * Clicks each row of the settings list by child index and checks where it leads or what it stores.
 */
package com.app.flowlauncher.settings

import android.provider.Settings
import android.view.ViewGroup
import android.widget.TextView
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.billing.PremiumActivityV2
import com.app.flowlauncher.habitTracker.HabitTrackerActivity
import com.app.flowlauncher.homeScreen.HomeTestKit.app
import com.app.flowlauncher.homeScreen.HomeTestKit.started
import com.app.flowlauncher.wallpaper.WallpaperActivityV2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsActivityV2Test {

    @Test
    fun settingsOpenTheOtherwiseUnreachedScreensAndSwitchIconsAndDoubleTap() {
        val rows = Robolectric.buildActivity(SettingsActivityV2::class.java).setup().get()
            .findViewById<ViewGroup>(R.id.settings_list)!!
        // Clicks the row at that child index and returns the activity intent it started.
        fun clicked(row: Int) = rows.getChildAt(row).performClick().let { started() }
        // Rows 0 and 1 open the wallpaper and habit tracker screens.
        assertEquals(WallpaperActivityV2::class.java.name, clicked(0).component!!.className)
        assertEquals(HabitTrackerActivity::class.java.name, clicked(1).component!!.className)
        // Row 2 opens the premium screen with source settings.
        val premium = clicked(2)
        assertEquals(PremiumActivityV2::class.java.name to "settings", premium.component!!.className to premium.getStringExtra("source"))

        val prefs = SharedPreferencesHelper(app)
        // Row 3 switches hidden icons on, and its description changes to On.
        rows.getChildAt(3).performClick()
        assertEquals(true, prefs.getHideAppIconsStatus())
        assertEquals("On", rows.getChildAt(3).findViewById<TextView>(R.id.desc_tv)!!.text.toString())
        // Row 4 opens the system accessibility settings and also turns double tap on.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, clicked(4).action)
        assertEquals(true, prefs.getIsDoubleTapEnabled())
    }
}
