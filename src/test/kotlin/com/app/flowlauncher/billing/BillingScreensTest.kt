package com.app.flowlauncher.billing

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.PremiumActivity
import com.app.flowlauncher.PromoEntryDialog
import com.app.flowlauncher.R
import com.app.flowlauncher.allApps.AnalyticsConstants.Events
import com.app.flowlauncher.allApps.AnalyticsConstants.Properties
import com.revenuecat.purchases.Purchases
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BillingScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Activity> start(screen: Class<T>) = Robolectric.buildActivity(screen).setup().get().also { idle() }

    private fun Activity.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        idle()
    }

    private fun Activity.nextStarted() = shadowOf(this).nextStartedActivity

    private fun analytics() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }

    private fun notifications() =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun waitFor(check: () -> Boolean) {
        repeat(100) {
            if (check()) return
            Thread.sleep(50)
            idle()
        }
        fail("condition not met")
    }

    @Test
    fun paywallV2ListsPlansAndAnswersUnpaid() {
        val screen = start(PremiumActivityV2::class.java)
        val plans = screen.findViewById<RecyclerView>(R.id.plans_recycler)!!
        fun text(row: Int, id: Int) = plans.getChildAt(row).findViewById<TextView>(id)!!.text.toString()
        assertEquals(3, plans.childCount)
        assertEquals("$29.99/Yr", text(0, R.id.plan_price))
        assertEquals("($2.50/month)", text(0, R.id.plan_price_break_up))
        assertEquals("$3.99/Mo", text(1, R.id.plan_price))
        assertEquals("Best value", text(0, R.id.plan_tag))
        assertTrue(plans.getChildAt(0).isSelected)

        plans.getChildAt(1).performClick()
        idle()
        assertTrue(plans.getChildAt(1).isSelected && !plans.getChildAt(0).isSelected)

        screen.click(R.id.unlock_premium_now)
        assertTrue(analytics().any { it.startsWith(Events.PURCHASE) && "${Properties.RESULT}=${Properties.FAILURE}" in it })
        assertTrue(notifications().isEmpty())

        screen.click(R.id.restore_purchase)
        assertEquals("You don't have any purchase History", ShadowToast.getTextOfLatestToast())

        screen.click(R.id.see_how_trial_works)
        val trial = screen.nextStarted()
        assertEquals(TrialWorkingActivity::class.java.name, trial.component!!.className)
        Robolectric.buildActivity(TrialWorkingActivity::class.java, trial).setup()

        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.follow_me_text)!!.visibility)
        screen.click(R.id.follow_me_text)
        assertEquals("twitter.com", screen.nextStarted().data!!.host)

        screen.click(R.id.cross_iv)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun grantedPurchaseThanksTheUserAndOpensTheRatingScreen() {
        Purchases.sharedInstance.grantEntitlementForTests("premium")
        val screen = start(PremiumActivityV2::class.java)
        screen.click(R.id.unlock_premium_now)
        assertEquals("Congrats! You are now a premium member", ShadowToast.getTextOfLatestToast())
        assertEquals(1, notifications().size)
        assertEquals(RatingScreen::class.java.name, screen.nextStarted().component!!.className)
        assertTrue(screen.isFinishing && screen.isPremiumUser())

        val v1 = start(PremiumActivity::class.java)
        ViewModelProvider(v1, v1.viewModelFactory)[BillingViewModel::class.java].buyPremium(v1)
        waitFor { v1.isFinishing }
        assertEquals("Please support us by rating us 5 stars", ShadowToast.getTextOfLatestToast())
        assertTrue(analytics().any { it.startsWith(Events.IN_APP_PURCHASE_SUCCESSFUL) })
    }

    @Test
    fun paywallV1FollowsRemoteConfigAndLogsTheUnpaidPurchase() {
        val screen = start(PremiumActivity::class.java)
        // show_promo_entry is false in the remote config stand-in
        assertEquals(View.GONE, screen.findViewById<View>(R.id.promo_entry)!!.visibility)
        screen.click(R.id.get_now_button)
        assertTrue(screen.supportFragmentManager.fragments.any { it is PromoEntryDialog })

        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.follow_me_text)!!.visibility)
        screen.click(R.id.follow_me_text)
        assertEquals("twitter.com", screen.nextStarted().data!!.host)

        ViewModelProvider(screen, screen.viewModelFactory)[BillingViewModel::class.java].buyPremium(screen)
        waitFor { analytics().any { it.startsWith(Events.IN_APP_PURCHASE_ERROR) && "not allowed" in it } }
        assertFalse(screen.isFinishing)
    }

    @Test
    fun ratingScreenAsksForAReviewAndOpensTheStoreOrTheWeb() {
        val screen = Robolectric.buildActivity(RatingScreen::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400))
        assertEquals(null, shadowOf(app).peekNextStartedService())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Play Core binds to the store's review service; the screen goes on without its answer
        waitFor { shadowOf(app).peekNextStartedService()?.action == "com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE" }
        assertFalse(screen.isFinishing)

        screen.click(R.id.rate_us)
        assertEquals("market://details?id=com.app.flowlauncher", screen.nextStarted().dataString)

        val web = Uri.parse("https://play.google.com/store/apps/details?id=com.app.flowlauncher&hl=en_IN")
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, web),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        shadowOf(app).checkActivities(true)
        screen.click(R.id.rate_us)
        assertEquals(web, screen.nextStarted().data)
        assertTrue(analytics().any { it.startsWith(Events.RATE_US) })
    }
}
