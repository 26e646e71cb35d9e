/*
 * Shows the premium paywall. It fetches the current RevenueCat offering and uses the offering's
 * metadata to fill the title, the description, the trial hint and the list of plans. It then lets
 * the user buy or restore the "premium" entitlement. The offering's first package becomes
 * selectedPackage, and tapping a plan replaces it by fetching the offerings again. The purchase
 * button buys whatever that shared field holds when it is clicked. A successful purchase logs
 * analytics, posts a rating notification, opens the rating screen and closes this activity.
 */
package com.app.flowlauncher.billing

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.app.NotificationCompat
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.allApps.AnalyticsConstants.Events
import com.app.flowlauncher.allApps.AnalyticsConstants.Properties
import com.app.flowlauncher.databinding.ActivityPremiumV2Binding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchaseWith
import com.revenuecat.purchases.restorePurchasesWith

class PremiumActivityV2: BaseActivity() {
    /**
     * Inflated in onCreate before any view is read or any listener is attached.
     */
    private lateinit var binding: ActivityPremiumV2Binding

    //default pack
    private lateinit var selectedPackage : Package

    /***
     * Follow button is shown only when enabled in remote config
     */
    private fun checkForFollowBtn(): Boolean {
        // getBoolean gives false for a key with no fetched or default value. Any exception is
        // recorded in Crashlytics and also hides the button.
        return try {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            firebaseRemoteConfig.getBoolean("show_twitter")
        }catch (e: java.lang.Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
            false
        }
    }

    /**
     * Adds a billing-period suffix for subscriptions. For example, an annual package priced
     * "$29.99" yields "$29.99/Yr" and a monthly one "$4.99/Mo". Lifetime and every other type
     * return the bare formatted price.
     */
    fun getFormattedPrice(packageObject: Package): String {
        return when (packageObject.packageType) {
            PackageType.ANNUAL -> {
                "${packageObject.product.price.formatted}/Yr"
            }
            PackageType.MONTHLY -> {
                "${packageObject.product.price.formatted}/Mo"
            }
            PackageType.LIFETIME -> {
                packageObject.product.price.formatted
            }

            else -> packageObject.product.price.formatted
        }
    }

    /**
     * Only annual packages get a monthly equivalent, such as "($2.50/month)". Every other type
     * returns an empty string, so the plan row gets no break-up text.
     */
    fun getPriceBreakUp(packageObject: Package): String{
        return when(packageObject.packageType){
            PackageType.ANNUAL -> {
                "(${packageObject.product.formattedPricePerMonth()}/month)"
            }
            else -> ""
        }
    }

    private fun restorePurchase() {
        // Only a success callback is passed. When the "premium" entitlement is active, it
        // congratulates the user and closes the paywall; otherwise it only reports that there is
        // no purchase history.
        Purchases.sharedInstance.restorePurchasesWith(onSuccess = { customerInfo ->
            // Handle restored purchases
            if (customerInfo.entitlements["premium"]?.isActive == true) {
                Toast.makeText(
                    this,
                    "Congrats! You have restored your purchase",
                    Toast.LENGTH_LONG
                ).show()
                finish()
            } else {
                Toast.makeText(
                    this,
                    "You don't have any purchase History",
                    Toast.LENGTH_LONG
                ).show()
            }
        })
    }
    fun sendRatingNotification() {
        try {

            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.app.flowlauncher")
            )
            // Starts the store page in its own task when the notification is tapped.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Request code 0 with FLAG_IMMUTABLE; recent Android versions require an explicit
            // mutability flag on a PendingIntent.
            val pendingIntent =
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)

            val largeIcon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val channelId = "premium_purchase_channel_id"
            val builder = NotificationCompat.Builder(this, channelId)
                .setContentTitle("\uD83C\uDF89 Congrats on buying Flow premium version")
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText("I am Sam and I am a solo developer of this launcher. \nYour recent purchase of the premium version means a lot to me. Please take a moment to rate us 5 stars in the Play Store with a nice comment which will motivate me and bring a smile to my face \uD83D\uDE0A")
                )
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setSound(soundUri)
                .setLargeIcon(largeIcon)


            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel again with an existing id does not reset the user's settings for
            // it, so repeating this on every purchase is harmless.
            val channel = NotificationChannel(
                channelId,
                "Premium Purchase Channel",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)

            // A fixed id means a later call replaces this notification instead of adding another.
            val notificationId = 1
            notificationManager.notify(notificationId, builder.build())
        }catch (e : Exception){
            // Any failure while building or posting the notification sends the user back instead.
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing extra becomes an empty string; it tags the purchase and trial-click analytics
        // events.
        val source = intent.getStringExtra("source") ?: ""
        val plansList = ArrayList<PlanModel>()
        // Resolves the tapped planId by fetching the offerings again. The error callback is empty,
        // so a failed fetch keeps the previous selection.
        val adapter = PaymentPlanAdapter(plansList, onSelectPlanCallback = { planId ->
            //handle plan change
            Purchases.sharedInstance.getOfferingsWith({ }) { offerings ->
                offerings.current?.let { selectedPackage = it.getPackage(planId) }
            }

        })

        Purchases.sharedInstance.getOfferingsWith(onError = { /* An error occurred */ }, onSuccess = { offerings ->
            val currentOffering = offerings.current
            if(currentOffering!=null ){
                // The first available package is the default until the user taps a plan.
                selectedPackage = currentOffering.availablePackages.get(0)
                // The trial link and the "for Free" label appear only when the metadata string is
                // exactly "true" and the default package is annual. For example, a monthly first
                // package hides them even if the flag is "true".
                val showDetails = currentOffering.getMetadataString("showTrialDetails", "false") == "true"
                val isYearly = selectedPackage.packageType == PackageType.ANNUAL
                binding.seeHowTrialWorks.visibility = if (isYearly && showDetails) View.VISIBLE else View.GONE
                binding.unlockPremiumNow.text = if (isYearly && showDetails) "Unlock Premium for Free" else "Unlock Premium Now"
                val paywallTitle = currentOffering.getMetadataString("title", "Find Your Focus and Productivity with Premium")
                val paywallDesc = currentOffering.getMetadataString("desc", "Unlock full customisation and upcoming productivity features")
                binding.titleTv.text = paywallTitle
                binding.descTv.text = paywallDesc
                binding.titleTv.setOnClickListener {
                   startActivity(Intent(this, TrialWorkingActivity::class.java))
                }
                //fill plans list
                val metadata = currentOffering.metadata
                // Metadata "plans" is read as a list of string maps keyed by "id", "planTitle",
                // "planDesc" and "planTag", and each map produces one row in metadata order.
                val plans = metadata["plans"] as List<Map<String,String>>
                plans.forEach {
                    val planPackageId = it["id"].toString()
                    val packageObj = currentOffering.getPackage(planPackageId)
                    val amt = getFormattedPrice(packageObj)
                    val planBreakUp = getPriceBreakUp(packageObj)
                    // A missing title or description becomes the text "null" through toString,
                    // while a missing tag becomes an empty string.
                    val plan =  PlanModel(
                        planId = planPackageId,
                        planTitle = it["planTitle"].toString(),
                        planDesc = it["planDesc"].toString(),
                        planPrice = amt,
                        planPriceBreakUp = planBreakUp,
                        planTag = it["planTag"] ?: ""
                    )
                    plansList.add(plan)
                }

                //load in plans recycler
                adapter.setList(plansList)
                // The adapter is attached to the recyclers before this asynchronous callback runs,
                // so the full refresh draws the rows once the plans arrive.
                adapter.notifyDataSetChanged()

            }
        })
        binding.plansRecycler.adapter = adapter
        // Both recyclers share one adapter and one backing list, so they always show the same
        // plans.
        binding.plansRecycler2.adapter = adapter

        binding.crossIv.setOnClickListener {
            finish()
        }

        binding.unlockPremiumNow.setOnClickListener {
            // Purchase the selected package
            Purchases.sharedInstance.purchaseWith(
                PurchaseParams.Builder(this, selectedPackage).build(),
                onError = { error, userCancelled ->
                    FirebaseCrashlytics.getInstance().recordException(Throwable(error.message))
                    firebaseAnalytics.logEvent(Events.PURCHASE, Bundle().apply {
                        // Cancellations also reach this callback and are logged as failures,
                        // because userCancelled is not read.
                        putString(Properties.SOURCE, source)
                        putString(Properties.RESULT, Properties.FAILURE)
                    })
                }, onSuccess = { storeTransaction, customerInfo ->
                    // Access the complete CustomerInfo object
                    // to check if the entitlement is now active
                    if (customerInfo.entitlements["premium"]?.isActive == true) {
                        // Nothing happens on a success callback unless the premium entitlement is
                        // active.
                        Toast.makeText(this, "Congrats! You are now a premium member", Toast.LENGTH_SHORT).show()
                        firebaseAnalytics.logEvent(Events.PURCHASE, Bundle().apply {
                            putString(Properties.SOURCE, source)
                            putString(Properties.RESULT, Properties.SUCCESS)
                        })

                        // The notification is posted before the rating screen opens and this
                        // activity finishes.
                        sendRatingNotification()
                        startActivity(Intent(this, RatingScreen::class.java))
                        finish()
                    }
                }
            )
        }

        // Visibility is decided once, when the activity is created.
        binding.followMeText.visibility = if(checkForFollowBtn()) View.VISIBLE else View.GONE
        binding.followMeText.setOnClickListener {
            val bundle = Bundle().apply {
                putString(Properties.CLICKED, Properties.TRUE)
            }
            firebaseAnalytics.logEvent(Events.FOLLOW_ME, bundle)
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/sample_dev")))
        }

        binding.restorePurchase.setOnClickListener {
            restorePurchase()
        }
        binding.seeHowTrialWorks.setOnClickListener {
            // Logged under a literal event name, together with the same source value the purchase
            // events carry.
            firebaseAnalytics.logEvent("trial_clicked", Bundle().apply {
                putString(Properties.SOURCE, source)
            })
            startActivity(Intent(this, TrialWorkingActivity::class.java))
        }
    }

}
