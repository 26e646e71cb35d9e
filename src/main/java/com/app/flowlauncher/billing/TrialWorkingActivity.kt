/*
 * Shows a fixed layout and nothing else. Any behaviour on this screen comes from the layout
 * itself.
 */
package com.app.flowlauncher.billing

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.flowlauncher.R

class TrialWorkingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trial_working)
    }
}
