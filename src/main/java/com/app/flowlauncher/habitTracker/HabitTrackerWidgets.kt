/*
 * Shows the habit widgets screen and connects it to a BillingViewModel taken from the injected
 * factory, whose billing lifecycle observer is registered on this activity's lifecycle. A tap on
 * the next button runs onCreateBlock with this activity inside a coroutine on the IO dispatcher.
 * Going back plays a slide animation.
 */
package com.app.flowlauncher.habitTracker

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.billing.BillingViewModel
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.ActivityHabitWidgetsLayoutBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HabitTrackerWidgets : BaseActivity() {
    private lateinit var binding: ActivityHabitWidgetsLayoutBinding
    private lateinit var viewModel: BillingViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super.onBackPressed, so these animations apply to the transition out of the
        // finishing activity.
        overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModelFactory is lateinit, so it must be injected before this line runs or the access
        // throws.
        viewModel = ViewModelProvider(this, viewModelFactory)[BillingViewModel::class.java]
        lifecycle.addObserver(viewModel.billingLifecycleObserver)
        binding = ActivityHabitWidgetsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.nextBtn.setOnClickListener {
            // The coroutine is tied to lifecycleScope, so it is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                onCreateBlock(this@HabitTrackerWidgets)
            }
        }
    }

}
