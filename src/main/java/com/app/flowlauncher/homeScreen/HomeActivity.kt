/*
 * Hosts the launcher's home screen as a two-page ViewPager2 and places onboarding, permission and
 * paywall checks in front of it. Each onCreate and onResume runs checkPermissions. That call may
 * send the user to the onboarding or permissions screen and close this activity, or open the
 * paywall once on top of it. The home and back keys share one rule: from page 1 they slide back to
 * page 0, otherwise they send a local SEND_TO_HOME broadcast. Fragments use the public methods to
 * register one scroll listener, toggle swiping and start, resume or stop the Pomodoro timer
 * service, which is also stopped when this activity is destroyed.
 */
package com.app.flowlauncher.homeScreen

import android.Manifest
import android.annotation.SuppressLint
import android.app.usage.UsageStatsManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.Constants
import com.app.flowlauncher.PermissionsActivity
import com.app.flowlauncher.RetrieveViewModel
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.HomeScreenEventListeners
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.allApps.AnalyticsConstants
import com.app.flowlauncher.billing.PremiumActivityV2
import com.app.flowlauncher.databinding.ActivityHomeBinding
import com.app.flowlauncher.settings.PomodoroTimerService
import com.app.flowlauncher.widgets.WidgetModel
import com.app.flowlauncher.widgets.WidgetsService
import com.app.onBoarding.OnBoardingHomescreenActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import javax.inject.Inject

@AndroidEntryPoint
class HomeActivity : BaseActivity() {

    /**
     * Assigned in onCreate after checkPermissions; the home-key watcher and the back handler read
     * it, so both rely on onCreate having run.
     */
    lateinit var binding: ActivityHomeBinding
    private lateinit var mUsageStatsManager: UsageStatsManager
    private var calRepeatFun: Job? = null


    /**
     * Holds the package returned by Constants.findLauncher, added once in each onCreate.
     */
    private val excludePackages = ArrayList<String>()
    /**
     * Log tag for the Pomodoro service start and stop messages below.
     */
    private val TAG:String = "PomodoroService"

    /**
     * Created on first access through ViewModelProvider, so the instance is scoped to this
     * activity and kept across configuration changes.
     */
    private val viewModel: RetrieveViewModel by lazy {
        ViewModelProvider(this).get(RetrieveViewModel::class.java)
    }

    /**
     * Null until a fragment calls onHomeFragScrolled; idle-scroll events before that are dropped
     * by the safe call.
     */
    private var homeScreenEventListeners: HomeScreenEventListeners? = null



    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    @Inject
    lateinit var widgetsService: WidgetsService


    /**
     * Builds a HomeWatcher and starts it once from onCreate; any exception while setting it up
     * goes to Crashlytics so the home screen still opens.
     */
    private fun attachHomeButtonClickWatcher() {
        try {
            val mHomeWatcher = HomeWatcher(this)
            mHomeWatcher.setOnHomePressedListener(object : OnHomePressedListener {
                override fun onHomePressed() {
                    // Home button pressed, handle it.
                    if(binding.homeViewPager.currentItem == 1) {
                        // On page 1, home returns the user to page 0 with a smooth scroll instead
                        // of broadcasting.
                        binding.homeViewPager.setCurrentItem(0,true)
                    }else{
                        // Already on page 0, so the request is passed on as a local SEND_TO_HOME
                        // broadcast to whatever receivers are registered in this process.
                        val intent = Intent("SEND_TO_HOME")
                        LocalBroadcastManager.getInstance(this@HomeActivity).sendBroadcast(intent)
                    }
                }
            })
            mHomeWatcher.startWatch()
        }catch(e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Three gates, in order. Unfinished onboarding opens OnBoardingHomescreenActivity. A missing
     * calendar or usage permission opens PermissionsActivity. Both of these finish this activity,
     * and only when both pass can the paywall open. Because onResume calls it too, coming back
     * from any of these screens runs the checks again.
     */
    @SuppressLint("CommitPrefEdits")
    private fun checkPermissions(){
        if(!SharedPreferencesHelper(this).onboardingCompleted){
            getFirebaseAnalytics().logEvent(AnalyticsConstants.Events.INSTALL, Bundle())

            startActivity(Intent(this, OnBoardingHomescreenActivity::class.java))
            finish()
        }else{
            if(!Utils.checkCalenderPermission(this) || !Utils.checkUsagePermission(this)) {

                startActivity(Intent(this, PermissionsActivity::class.java))
                finish()
            }else{

                if(!this.isPremiumUser() && !sharedPreferencesHelper.isOnBoardingPaywallShown) {
                    // The flag is set before PremiumActivityV2 starts, so the onResume that
                    // follows when the paywall closes does not show it again; this activity stays
                    // open beneath it.
                    sharedPreferencesHelper.setOnboardingPaywall()
                    startActivity(Intent(this, PremiumActivityV2::class.java).apply {
                        putExtra("source", "onboarding")
                    })
                }
            }
        }
    }


    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Called from onCreate, which matters because registerForActivityResult must run before the
     * activity reaches STARTED; the callback ignores the user's answer.
     */
    private fun giveNotificationPermission(){

        // Register the launcher for requesting a permission
        requestPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { }

        // Check if the permission is already granted
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The request is only launched on API 33 (Android 13) and later, where
            // POST_NOTIFICATIONS is a runtime permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }





    /**
     * Stops touch swiping only; setCurrentItem calls such as the home and back handlers still move
     * the pager.
     */
    fun disableHorizontalSwiping() {
        binding.homeViewPager.isUserInputEnabled = false
    }

    fun enableHorizontalSwiping() {
        binding.homeViewPager.isUserInputEnabled = true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the result of the widget configuration screen; other request codes only reach
        // super.
        if (requestCode == WidgetsService.REQUEST_WIDGET_CONFIGURE) {
            if (resultCode == RESULT_OK) {
                // -1 marks a missing id, and a null data gives null through the safe call, so both
                // cases fall to the cancelled toast. Example: RESULT_OK with id 42 saves
                // WidgetModel(42) and closes the widget dialogs.
                val appWidgetId = data?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
                if (appWidgetId != null && appWidgetId != -1) {
                    sharedPreferencesHelper.setSelectedAppWidgets(WidgetModel(appWidgetId))
                    // Update the UI
                    widgetsService.dismissAllWidgetDialogs()
                } else {
                    Toast.makeText(
                        application.applicationContext,
                        "Widget Configuration Cancelled",
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                Toast.makeText(
                    application.applicationContext,
                    "Widget Configuration Cancelled",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Mirrors the home-key rule. Super is never called, so the back key never closes this
     * activity; exceptions are recorded rather than thrown.
     */
    override fun onBackPressed() {
        try {
            if (binding.homeViewPager.currentItem == 1) {
                binding.homeViewPager.setCurrentItem(0, true)
            } else {
                val intent = Intent("SEND_TO_HOME")
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the layout is inflated; if it redirects and calls finish(), the rest of
        // onCreate still runs before the activity closes.
        checkPermissions()

        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getFirebaseAnalytics().logEvent("home_activity",  Bundle())

        giveNotificationPermission()

        mUsageStatsManager = getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        excludePackages.add(Constants.findLauncher(applicationContext))

        // Two pages, indexed 0 and 1, which is what the home and back handlers assume.
        val viewPagerFragmentAdapter = ViewPagerFragmentAdapter(this, 2)
        binding.homeViewPager.adapter = viewPagerFragmentAdapter

        binding.homeViewPager.setPageTransformer(FadeHorizontalPageTransformer())

        // With two pages, a limit of 1 keeps the page that is not shown alive, so swiping back
        // does not rebuild it.
        binding.homeViewPager.offscreenPageLimit = 1

        attachHomeButtonClickWatcher()
        binding.homeViewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    /**
                     * ViewPager2.STATE_IDLE (value 0): This state indicates that the ViewPager is currently not scrolling or settling. When this state is reported, it means that the user is not actively dragging the ViewPager, and any scrolling or settling animations have finished.
                     *
                     * ViewPager2.STATE_DRAGGING (value 1): This state indicates that the ViewPager is being dragged by the user. When this state is reported, it means that the user is actively interacting with the ViewPager by swiping or dragging it.
                     *
                     * ViewPager2.STATE_SETTLING (value 2): This state indicates that the ViewPager is settling after a scroll. The "settling" state occurs when the ViewPager is animating to settle to the final position after a swipe or drag. The ViewPager may still be animating when this state is reported.
                     */
                    when (state) {
                        // Fires each time a drag or animated scroll comes to rest, including ones
                        // started by setCurrentItem.
                        ViewPager2.SCROLL_STATE_IDLE -> {
                            homeScreenEventListeners?.onHomeFragmentScrolled()
                        }

                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                            // The ViewPager is being dragged by the user.
                        }
                        ViewPager2.SCROLL_STATE_SETTLING -> {
                            // The ViewPager is settling after a scroll (not actively being dragged).
                        }
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            })

    }

    override fun onDestroy() {
        // The Pomodoro service is stopped together with this activity, so a running timer does not
        // outlive the home screen; stopping a service that is not running has no effect.
        stopService(Intent(this, PomodoroTimerService::class.java))
       Log.i(TAG, "Stopped service")
        super.onDestroy()
        calRepeatFun?.cancel()

    }

    /**
     * Stores a single listener: each call replaces the previous one, and the reference is held
     * until the activity goes away.
     */
    fun onHomeFragScrolled(homeScreenEventListeners: HomeScreenEventListeners) {
        this.homeScreenEventListeners = homeScreenEventListeners
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        checkPermissions()
    }

    override fun onStart() {
        super.onStart()
    }


    /**
     * Starts the service with POMODORO_START but no TIMER extra, unlike startPomodoro, and logs no
     * analytics event.
     */
    fun resumePomodoro(){
        val intent = Intent(this, PomodoroTimerService::class.java)
        intent.putExtra("POMODORO_START", true)
        startService(intent)
    }
    /**
     * time is passed on unchanged as the TIMER extra and as the DURATION analytics property, in
     * whatever format the caller supplies.
     */
    fun startPomodoro(time:String){
        val intent = Intent(this, PomodoroTimerService::class.java)
        intent.putExtra("TIMER", time)
        intent.putExtra("POMODORO_START", true)
        startService(intent)

        getFirebaseAnalytics().logEvent(AnalyticsConstants.Events.FOCUS_MODE,  Bundle().apply {
            putString(AnalyticsConstants.Properties.SOURCE, AnalyticsConstants.Properties.POMODORO_DIALOG)
            putString(AnalyticsConstants.Properties.DURATION, time)
        })

        Log.i(TAG, "Started service")
    }

    fun stopPomodoro(){
        // Stops the service and logs FOCUS_MODE with only STOPPED set, without SOURCE or DURATION.
        stopService(Intent(this, PomodoroTimerService::class.java))

        getFirebaseAnalytics().logEvent(AnalyticsConstants.Events.FOCUS_MODE,  Bundle().apply {
            putString(AnalyticsConstants.Properties.STOPPED, "true")
        })
    }
}
