/*
 * Hosts a screen whose play button runs onPlayAction off the main thread. A BillingViewModel from
 * the injected factory is created first, and its lifecycle observer is registered before the
 * layout is set. Going back plays a slide transition.
 */
package com.app.flowlauncher.habitTracker

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.billing.BillingViewModel
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.ActivityHabitTrackerLayoutBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HabitTrackerActivity : BaseActivity() {

    lateinit var binding: ActivityHabitTrackerLayoutBinding

    private lateinit var viewModel: BillingViewModel

    @Inject lateinit var sharedPreferencesHelper: SharedPreferencesHelper
    @Inject lateinit var viewModelFactory: ViewModelFactory

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super, so the slide animation replaces the default exit transition of the
        // closing activity.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory)[BillingViewModel::class.java]
        // Passes this activity's lifecycle events to the billing view model's observer for as long
        // as the activity lives.
        lifecycle.addObserver(viewModel.billingLifecycleObserver)

        binding = ActivityHabitTrackerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.playButton.setOnClickListener {
            // Runs on the IO dispatcher inside lifecycleScope, so the work leaves the main thread
            // and is cancelled when the activity is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                onPlayAction(this@HabitTrackerActivity)
            }
        }
    }

}
