/*
 * Lets the user grant calendar reading and usage access, then hands over to the home screen.
 */
package com.app.flowlauncher

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.databinding.ActivityPermissionsBinding
import com.app.flowlauncher.homeScreen.HomeActivity

/** Asks for calendar and usage access; goes back home once both are granted. */
class PermissionsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPermissionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.calendarBtn.setOnClickListener {
            // No result callback is overridden; closing the system dialog resumes this screen, and
            // onResume reads the new state.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_CALENDAR), 0)
        }
        binding.usageBtn.setOnClickListener {
            // Usage access can't be asked for at runtime, so this opens the system settings page,
            // and returning from it runs onResume.
            startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
        }
    }

    /**
     * Runs on first show and after every return from the dialog or settings. It disables each
     * button once its access is granted, and with both granted it opens HomeActivity and finishes
     * itself so it leaves the back stack.
     */
    override fun onResume() {
        super.onResume()
        val calendar = Utils.checkCalenderPermission(this)
        val usage = Utils.checkUsagePermission(this)
        binding.calendarBtn.isEnabled = !calendar
        binding.usageBtn.isEnabled = !usage
        if (calendar && usage) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }
}
