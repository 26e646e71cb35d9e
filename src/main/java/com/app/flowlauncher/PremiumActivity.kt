/*
 * Shows the premium upgrade screen and connects it to a billing view model. When the model reports
 * that a purchase is possible, the screen starts the purchase; otherwise it closes. A successful
 * purchase logs an analytics event, shows a toast, posts a notification that opens the app's store
 * page, and closes the screen. Remote Config flags decide whether the follow link and the promo
 * entry card are shown. onCreate must inflate the binding before checkForPromoEntryBtn runs,
 * because that method's asynchronous callback writes to binding views.
 */
package com.app.flowlauncher

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.app.flowlauncher.allApps.AnalyticsConstants
import com.app.flowlauncher.billing.BillingViewModel
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.ActivityPremiumBinding
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import javax.inject.Inject

class PremiumActivity : BaseActivity() {

    /**
     * Assigned in onCreate from viewModelFactory, so any use before then throws because the
     * property is lateinit.
     */
    private lateinit var viewModel: BillingViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: ActivityPremiumBinding

    /**
     * Created in onCreate and nullable so that showInAppFlow can close the screen at once when no
     * manager exists.
     */
    private var reviewManager: ReviewManager? = null


    /**
     * These are Remote Config parameter keys: the first is read as a boolean and the second as a
     * string.
     */
    private val SHOW_TWITTER = "show_twitter"
    private val SHOW_PROMO = "show_promo_entry"

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    /**
     * Reads the currently active value with no fetch, so it does not wait for the fetch started in
     * checkForPromoEntryBtn. Any exception is recorded and counts as false, which keeps the follow
     * link hidden.
     */
    private fun checkForFollowBtn(): Boolean = try {
        FirebaseRemoteConfig.getInstance().getBoolean(SHOW_TWITTER)
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        false
    }

    private fun checkForPromoEntryBtn() {
        try {
            // Get Remote Config instance.
            val remoteConfig = FirebaseRemoteConfig.getInstance()

            // The listener runs after fetch and activation finish. The card is visible only when
            // the value is exactly the string "true". Any other value, a failed task or a thrown
            // exception hides it.
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // getString reads the active values, which now include this fetch.
                    val promo = remoteConfig.getString(SHOW_PROMO)
                    Log.i("Btn", promo)
                    if (promo == "true") {
                        binding.promoEntry.rootLayout.visibility = View.VISIBLE
                    } else {
                        binding.promoEntry.rootLayout.visibility = View.GONE
                    }
                } else {
                    binding.promoEntry.rootLayout.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            binding.promoEntry.rootLayout.visibility = View.GONE
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * Builds a new linear gradient from three fixed colors, running from top-left to bottom-right,
     * each time it is called.
     */
    private fun getGradient(): GradientDrawable {
        val colors = intArrayOf(Color.parseColor("#3c1e10"), Color.parseColor("#2d151b"),
            Color.parseColor("#140913"))
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.colors = colors
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        gradientDrawable.orientation = GradientDrawable.Orientation.TL_BR
        return gradientDrawable
    }

    /**
     * Asks for review info, then launches the review flow and closes the screen once that flow
     * completes. A null manager or an exception closes the screen at once. A failed request leaves
     * the screen open.
     */
    private fun showInAppFlow() {
        try {
            val manager: ReviewManager? = reviewManager
            if (manager != null) {
                val request: Task<ReviewInfo> = manager.requestReviewFlow()
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {

                        val reviewInfo: ReviewInfo = task.result
                        val flow = manager.launchReviewFlow(this, reviewInfo)
                        flow.addOnCompleteListener { onBackPressed(); }
                    }
                }
            } else {
                onBackPressed()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes an empty string, so the purchase event always has a source
        // value.
        val source: String = intent.getStringExtra("source") ?: ""
        checkForPromoEntryBtn()
        reviewManager = ReviewManagerFactory.create(this)
        // Adding the model's observer to this activity's lifecycle lets the model react to the
        // activity's start and stop callbacks.
        viewModel = ViewModelProvider(this, viewModelFactory).get(BillingViewModel::class.java)
        lifecycle.addObserver(viewModel.billingLifecycleObserver)
        val promoEntry = binding.promoEntry
        promoEntry.getNowButton.setOnClickListener {
            PromoEntryDialog.newInstance().show(supportFragmentManager, "")
        }
        promoEntry.constraintLayout.background = getGradient()
        // Evaluated once at creation, so a later Remote Config update does not change the link
        // until the screen is created again.
        binding.followMeText.visibility = if (checkForFollowBtn()) View.VISIBLE else View.GONE

        binding.continueBtn.setOnClickListener {
        }
        binding.followMeText.setOnClickListener {
            firebaseAnalytics.logEvent(AnalyticsConstants.Events.FOLLOW_ME, Bundle().apply {
                this.putString(
                    AnalyticsConstants.Properties.CLICKED,
                    AnalyticsConstants.Properties.TRUE
                )
            })
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/example_developer")))
        }
        // Only the Boolean is used: true starts the purchase for this activity, and false closes
        // the screen. The String in the pair is ignored here.
        viewModel.canPurchaseSku.observe(this, Observer { status: Pair<Boolean, String?> ->
            if (status.first) {
                viewModel.buyPremium(this)
            } else {
                onBackPressed()
            }

        })
        // Runs on every emission while the activity is at least started, and posts the rating
        // notification before leaving the screen.
        viewModel.purchaseSuccess.observe(this, Observer {
            firebaseAnalytics.logEvent(AnalyticsConstants.Events.PURCHASE, Bundle().apply {
                this.putString(AnalyticsConstants.Properties.RESULT, "success")
                this.putString(AnalyticsConstants.Properties.SOURCE, source)
            })
            Toast.makeText(this, "Please support us by rating us 5 stars", Toast.LENGTH_LONG)
                .show()
            sendRatingNotification()
            onBackPressed()
        })
    }

    /**
     * Builds the notification and its channel on each call. The notification opens the store
     * listing in a new task and is dismissed when tapped.
     */
    fun sendRatingNotification() {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=com.app.flowlauncher"
                )
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Uses request code 0 with an unchanged intent, so repeated calls get the matching
            // existing PendingIntent rather than a new one.
            val pendingIntent =
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)

            val defaultSoundUri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder =
                NotificationCompat.Builder(this, "premium_purchase_channel_id").setContentTitle(
                    "\ud83c\udf89 Congrats on buying Flow premium version"
                ).setStyle(
                    NotificationCompat.BigTextStyle().bigText(
                        "I am Sam and I am a solo developer of this launcher. \n" +
                                "Your recent purchase of the premium version means a lot to me. Please take a moment to rate us 5 stars in the Play Store with a nice comment which will motivate me and bring a smile to my face \ud83d\ude0a"
                    )
                )
                    .setSmallIcon(R.mipmap.ic_launcher).setAutoCancel(true)
                    .setContentIntent(pendingIntent).setSound(defaultSoundUri)
                    .setLargeIcon(bitmap)
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists does not add a second channel, so calling
            // this on every purchase is harmless.
            val channel = NotificationChannel(
                "premium_purchase_channel_id",
                "Premium Purchase Channel",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
            val notification = notificationBuilder.build()
            // Uses the fixed id 1, so a later notification replaces an earlier one instead of
            // stacking.
            notificationManager.notify(1, notification)
        } catch (e: Exception) {
            // Any failure while building or posting the notification is not reported; it only
            // closes the screen.
            onBackPressed()
        }
    }

}
