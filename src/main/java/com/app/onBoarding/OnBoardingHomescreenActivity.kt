/*
 * Shows the onboarding screen. Get started marks onboarding as done in the preferences, opens
 * HomeActivity and finishes, so Back does not return here.
 */
package com.app.onBoarding

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.ActivityOnBoardingHomescreenBinding
import com.app.flowlauncher.homeScreen.HomeActivity

class OnBoardingHomescreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOnBoardingHomescreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.getStartedBtn.setOnClickListener {
            SharedPreferencesHelper(this).setOnboardingCompleted()
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }
}
