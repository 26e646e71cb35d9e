package com.app.flowlauncher.billing

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.allApps.AnalyticsConstants
import com.app.flowlauncher.databinding.PremiumCongratsLayoutBinding
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RatingScreen : BaseActivity() {
	private lateinit var binding: PremiumCongratsLayoutBinding

	private fun showFeedbackDialog() {
		try {
			// Failures while creating the manager or requesting the flow are recorded to
			// Crashlytics and never reach the user.
			val manager = ReviewManagerFactory.create(this)
			manager.requestReviewFlow().addOnCompleteListener { task ->
				if (task.isSuccessful) {
					// We got the ReviewInfo object
					val reviewInfo = task.result
					// Launched only after a successful request, since launchReviewFlow needs the
					// ReviewInfo result.
					val flow = manager.launchReviewFlow(this, reviewInfo)
					flow.addOnCompleteListener { _ ->
						// The flow has finished. The API does not indicate whether the user
						// reviewed or not, or even whether the review dialog was shown. Thus, no
						// matter the result, we continue our app flow.
					}
				}
			}
		} catch (e: Exception) {
			FirebaseCrashlytics.getInstance().recordException(e)
		}

	}
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = PremiumCongratsLayoutBinding.inflate(layoutInflater)
		setContentView(binding.root)
		window.decorView.apply { systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR  }
		// set the status bar color
		window.statusBarColor = Color.parseColor("#F9F9F9")
		// set the navbar color
		window.navigationBarColor = Color.parseColor("#F9F9F9")


		// Waits 1.5 seconds after the screen appears before asking for a review; being in
		// lifecycleScope, the wait is cancelled if the activity is destroyed.
		lifecycleScope.launch {
			delay(1500)
			showFeedbackDialog()
		}

		binding.rateUs.setOnClickListener {
			val uri: Uri = Uri.parse("market://details?id=$packageName")

			val goToMarket = Intent(Intent.ACTION_VIEW, uri)

			// To count with Play market backstack, After pressing back button,
			// to taken back to our application, we need to add following flags to intent.
			goToMarket.addFlags(
				Intent.FLAG_ACTIVITY_NO_HISTORY or
						Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
						Intent.FLAG_ACTIVITY_NEW_DOCUMENT
			)
			try {
				startActivity(goToMarket)
			} catch (e: ActivityNotFoundException) {
				startActivity(
					Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=$packageName&hl=en_IN")
					)
				)
			}
			// Logged after either launch attempt, so it counts taps rather than confirmed store
			// visits.
			firebaseAnalytics.logEvent(AnalyticsConstants.Events.RATE_US, Bundle().apply {
				putString(AnalyticsConstants.Properties.SOURCE, "purchase")
			})
		}

	}

}
