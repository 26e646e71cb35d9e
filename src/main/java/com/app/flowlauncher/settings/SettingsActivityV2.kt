/*
 * Builds the settings list in code. Each addRow call appends an inflated row to settingsList in
 * call order and wires its click. addToggle builds on addRow for boolean preferences and shows On
 * or Off as the row's description. Toggles go through the getter and setter passed in, so after a
 * tap the row shows what the getter then returns.
 */
package com.app.flowlauncher.settings

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.billing.PremiumActivityV2
import com.app.flowlauncher.databinding.ActivitySettingsBinding
import com.app.flowlauncher.databinding.SettingsItemLayoutBinding
import com.app.flowlauncher.habitTracker.HabitTrackerActivity
import com.app.flowlauncher.habitTracker.HabitTrackerHomeActivity
import com.app.flowlauncher.wallpaper.WallpaperActivityV2

/** Opens wallpapers, the habit tracker and premium; switches app icons and double tap to lock. */
class SettingsActivityV2 : AppCompatActivity() {
    private lateinit var binding: ActivitySettingsBinding
    /**
     * Created on first use, which happens inside onCreate.
     */
    private val sharedPreferencesHelper by lazy { SharedPreferencesHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        addRow("Wallpapers", "Choose your home wallpaper", R.drawable.star) {
            startActivity(Intent(this, WallpaperActivityV2::class.java))
        }
        addRow("Habit tracker", "Build habits, one day at a time", R.drawable.arrow_clockwise) {
            // Until the habit tracker's first-run status reads true, the tap opens
            // HabitTrackerActivity instead of HabitTrackerHomeActivity.
            val intro = !sharedPreferencesHelper.getHabitTrackerFtuxStatus()
            startActivity(Intent(this, if (intro) HabitTrackerActivity::class.java else HabitTrackerHomeActivity::class.java))
        }
        addRow("Premium", "Unlock every feature", R.drawable.info_filled) {
            startActivity(Intent(this, PremiumActivityV2::class.java).putExtra("source", "settings"))
        }
        addToggle("Hide app icons", sharedPreferencesHelper::getHideAppIconsStatus) {
            sharedPreferencesHelper.setHideAppIconsStatus(it)
        }
        addToggle("Double tap to lock", sharedPreferencesHelper::getIsDoubleTapEnabled) {
            sharedPreferencesHelper.setIsDoubleTapEnabled(it)
            // Locking goes through LockAccessibilityService, which the user enables there.
            if (it) startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
        }
    }

    private fun addRow(title: String, desc: String, icon: Int, onClick: (SettingsItemLayoutBinding) -> Unit) {
        // With attachToParent set to true, the row joins settingsList at once, so rows appear in
        // the order they are added.
        val row = SettingsItemLayoutBinding.inflate(layoutInflater, binding.settingsList, true)
        row.titleTv.text = title
        row.descTv.text = desc
        row.icon.setImageResource(icon)
        // The row's own binding is passed on so a toggle can rewrite its description.
        row.root.setOnClickListener { onClick(row) }
    }

    private fun addToggle(title: String, isOn: () -> Boolean, setOn: (Boolean) -> Unit) {
        // The tap reads the value fresh and flips it, then shows the getter's new answer. For
        // example, with the value Off, a tap sets true and the row reads On.
        addRow(title, onOff(isOn()), R.drawable.round_settings_24) { row ->
            setOn(!isOn())
            row.descTv.text = onOff(isOn())
        }
    }

    private fun onOff(on: Boolean) = if (on) "On" else "Off"
}
