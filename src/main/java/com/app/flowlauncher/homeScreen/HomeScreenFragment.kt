/*
 * Runs the launcher's home screen: it shows the date, a snap-scrolling favorites list, calendar
 * and screen-time widgets, a Pomodoro timer card and call and message shortcuts, and it turns
 * touch gestures into screen locking and opening the notification tray. View setup and all
 * LiveData observers are wired once in onViewCreated. onResume refreshes icons, date, remote
 * config and permission checks, starts a one-second polling loop, and registers a receiver for
 * Pomodoro broadcasts. onPause cancels that loop and unregisters the receiver. Pomodoro state
 * comes from two sources: the stored status, checked on resume, and the FLOW_ZONE broadcasts
 * handled by updateGUI.
 */
package com.app.flowlauncher.homeScreen

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.app.ActivityManager
import android.app.usage.UsageStatsManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.AlarmClock
import android.provider.Settings
import android.provider.Telephony
import android.text.TextUtils
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.Constants
import com.app.flowlauncher.Customization.HomeGestureListener
import com.app.flowlauncher.Customization.LockAccessibilityService
import com.app.flowlauncher.Customization.VegaLayoutManager.VegaLayoutManager
import com.app.flowlauncher.PermissionsActivity
import com.app.flowlauncher.RetrieveViewModel
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.allApps.AnalyticsConstants
import com.app.flowlauncher.allApps.BaseFragment
import com.app.flowlauncher.databinding.FragmentHomeBinding
import com.app.flowlauncher.favorites.FavoritesActivity
import com.app.flowlauncher.settings.HomeNavIconsProvider
import com.app.flowlauncher.settings.PomodoroDialog
import com.app.flowlauncher.settings.PomodoroStopBottomSheet
import com.app.flowlauncher.settings.PomodoroTimerService
import com.app.onBoarding.OnBoardingHomescreenActivity
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import java.time.LocalDate
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeScreenFragment : BaseFragment() {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks that can outlive the
     * view must check _binding instead.
     */
    internal val binding get() = _binding!!
    /**
     * Holds the polling coroutine started in onResume so that onPause can cancel it; each resume
     * replaces it with a new job.
     */
    private var calRepeatFun: Job? = null

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    /**
     * Scoped to this fragment and created on first access; shared by the polling loop, onResume
     * and every observer.
     */
    private val viewModel: RetrieveViewModel by lazy {
        ViewModelProvider(this).get(RetrieveViewModel::class.java)
    }

    @Inject
    lateinit var mUsageStatsManager: UsageStatsManager

    @Inject
    lateinit var homeEventWidgetProvider: HomeEventWidgetProvider

    @Inject
    lateinit var homeGestureListener: HomeGestureListener

    /**
     * Package names left out of usage queries; starts empty and gets the launcher's own package in
     * onViewCreated before onResume first passes it to the view model.
     */
    private var excludePackages: ArrayList<String> = ArrayList()

    /**
     * Tag for the Pomodoro-related log lines in this class.
     */
    private val TAG = "PomodoroService"
    val firebaseAnalytics = Firebase.analytics

    /**
     * Builds text such as "Monday , 22nd March": the enum names are lowercased and then
     * capitalized, and the suffix rule sends 11, 12 and 13 to "th" before the last digit is
     * checked, so 12 gives "th", 22 gives "nd" and 23 gives "rd".
     */
    private fun updateDate() {
        val day = LocalDate.now().dayOfMonth
        val suffix = if (day in 11..13) "th" else when (day % 10) { 1 -> "st"; 2 -> "nd"; 3 -> "rd"; else -> "th" }
        val date =
            LocalDate.now().dayOfWeek.name.lowercase(Locale.getDefault()).replaceFirstChar { it.uppercase() } +
                    " , " + day + suffix + " " + LocalDate.now().month.toString()
                .lowercase(Locale.getDefault()).replaceFirstChar { it.uppercase() }
        binding.dateText.text = date
    }

    /**
     * Reads the selected icon pack from preferences; the provider's triple supplies the message
     * icon as its second element and the call icon as its third.
     */
    private fun setShortcutIcons() {
        val selectedIconsPack = sharedPreferencesHelper.getHomeNavIcon()
        val icons = HomeNavIconsProvider.getIcons(selectedIconsPack)
        binding.homeScreenPomodoroCallMessagesLayout.messageIv.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                icons.second
            )
        )
        binding.homeScreenPomodoroCallMessagesLayout.callIv.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                icons.third
            )
        )
    }

    /**
     * Builds the favorites adapter from stored favorites plus the hide-icons preference; a tap
     * goes to canLaunchApp and the info callback opens the options dialog, and onResume relies on
     * this having run.
     */
    private fun inflateFavApps() {
        val favApps = getFavoritesApps().toMutableList()
        homeScreenAppsAdapter = HomeScreenAppsAdapter(
            favApps,
            SharedPreferencesHelper(requireContext()).getHideAppIconsStatus(),
            onAppClick = { item: AppInfoModel ->
                canLaunchApp(
                    item.getApplicationInfoPackageName(),
                    item.getName(),
                    item.userHandle, item.labelName
                )
            },
            appInfoDialogListener = { app, pkg ->
                openAppInfoDialog(app, pkg)
            }
        )
        // VegaLayoutManager must be set here, because favsRecyclerGestureDetector later casts the
        // layout manager to this type.
        binding.favoritesRecycler.setLayoutManager(VegaLayoutManager())
            try {
                // attachToRecyclerView throws IllegalStateException when the RecyclerView already
                // has an OnFlingListener; the empty catch lets setup carry on with the adapter
                // assignment.
                PagerSnapHelper().attachToRecyclerView(binding.favoritesRecycler)
            } catch (e: Exception) {
            }
        binding.favoritesRecycler.adapter = homeScreenAppsAdapter
    }

    private fun openAppInfoDialog(
        appName: String,
        packageName: String
    ) {
        // parentFragmentManager throws when the fragment is not attached, so a dialog request
        // arriving after detach is dropped.
        if (isAdded) {
            val dialog = AppOptionsDialog.newInstance(packageName, appName)
            dialog.show(parentFragmentManager, "appOptionsDialog")
        }
    }

    fun refreshApps() {
    }

    private fun favsRecyclerGestureDetector(
        context: Context,
        recyclerView: RecyclerView
    ): GestureDetector {
        // Seeds the listener's position pair with -1 and the current first visible index, so it
        // must be built after inflateFavApps has installed the VegaLayoutManager.
        val positions = IntValueCycleDataClass(
            -1,
            (binding.favoritesRecycler.layoutManager as VegaLayoutManager).findFirstVisibleItemPosition()
        )
        // The listener gets this fragment and the recycler, so it can reach internal members such
        // as homeScreenAppsAdapter.
        val gestureListener = FavsRecyclerGestureListener(
            recyclerView, this, positions
        )
        return GestureDetector(context, gestureListener)
    }

    /**
     * Opens the store listing for this package through the market scheme; if no app handles that
     * scheme, the ActivityNotFoundException falls back to the web listing URL.
     */
    private fun updateApp() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=" + activity?.packageName)
        )
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity?.packageName + "&hl=en_IN")
                )
            )
        }
    }

    /**
     * Shows the update badge only when the fetched value parses to an integer greater than 115,
     * for example "120", while "100" or an empty value hides it; a non-numeric value throws
     * NumberFormatException, and the catch leaves the badge as it was.
     */
    private fun checkForUpdate() {
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val newestVersionCode = remoteConfig.getString("min_version_of_app")
            if (!TextUtils.isEmpty(newestVersionCode) && Integer.parseInt(newestVersionCode) > 115) {
                binding.updateBadge.visibility = View.VISIBLE
                binding.updateBadge.setOnClickListener {
                    updateApp()
                }
            } else {
                binding.updateBadge.visibility = View.GONE
            }
        } catch (e: NumberFormatException) {
        }
    }

    /**
     * Called on every resume; the settings allow a new fetch once 10 seconds have passed since the
     * last one.
     */
    private fun initFirebaseRemoteConfig() {
        try {
            // The try only covers starting the coroutine, so exceptions raised inside it do not
            // reach this catch.
            lifecycleScope.launch(Dispatchers.IO) {
                val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
                // FirebaseRemoteConfig settings
                val mFirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(10)
                    .build()

                remoteConfig.setConfigSettingsAsync(mFirebaseRemoteConfigSettings)
                lifecycleScope.launch(Dispatchers.Main) {
                    // fetchAndActivate is started from the main dispatcher so the completion
                    // listener, and with it checkForUpdate's view changes, run on the main thread.
                    // A fetch that completes after the view is gone leaves the badge alone.
                    remoteConfig.fetchAndActivate().addOnCompleteListener {
                        if (it.isSuccessful && _binding != null) {
                            checkForUpdate()
                        }

                    }
                }

            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * Every second, asks the view model for the next calendar event and re-triggers usage events,
     * skipping excludePackages; the loop ends only when the job is cancelled in onPause or the
     * lifecycle scope is destroyed.
     */
    private fun repeatFun(): Job {
        return lifecycleScope.launch {
            while (true) {
                viewModel.getNextUpcomingEvent()
                viewModel.triggerEvents(mUsageStatsManager, excludePackages, true)
                delay(1000)
            }
        }
    }

    /**
     * Handles the result from FavoritesActivity, which is launched with
     * FAVORITE_ACTIVITY_REQUEST_CODE; only RESULT_OK leads to refreshApps.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == FAVORITE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                refreshApps()
            }
        }
    }

    /**
     * Request code shared by the add-favorites launch and onActivityResult; both read this same
     * field.
     */
    private var FAVORITE_ACTIVITY_REQUEST_CODE = 0
    /**
     * Assigned in inflateFavApps during onViewCreated; onResume and the observers read it, so they
     * must not run before that.
     */
    internal lateinit var homeScreenAppsAdapter: HomeScreenAppsAdapter

    /**
     * Runs from both onViewCreated and onResume. If onboarding is not complete, it logs an install
     * event and replaces the host activity with onboarding. Otherwise, a missing calendar or usage
     * permission replaces it with PermissionsActivity.
     */
    private fun checkPermissions() {

        if (!sharedPreferencesHelper.getOnboardingCompleted()) {
            firebaseAnalytics.logEvent(AnalyticsConstants.Events.INSTALL, Bundle())
            startActivity(Intent(requireContext(), OnBoardingHomescreenActivity::class.java))
            activity?.finish()
        } else {
            if (!Utils.checkCalenderPermission(requireContext()) || !Utils.checkUsagePermission(
                    requireContext()
                )
            ) {
                startActivity(Intent(context, PermissionsActivity::class.java))
                activity?.finish()
            }
        }
    }

    /**
     * Reconciles the stored Pomodoro status with the service: stopped hides the timer card and
     * shows the focus button; running with the service alive resumes the timer through
     * HomeActivity, which must host this fragment; running without the service resets the stored
     * status to stopped and leaves the views as they are.
     */
    private fun checkPomodoroVisibility() {


        val pomodoroState = SharedPreferencesHelper(requireContext()).getPomodoroStatus()
        if (pomodoroState == "POMODORO_STOPPED") {
            binding.homeScreenPomodoroCallMessagesLayout.pomodoroTimerCardView.visibility =
                View.GONE
            binding.homeScreenPomodoroCallMessagesLayout.focusBtn.visibility = View.VISIBLE
        } else if (pomodoroState == "POMODORO_RUNNING") {
            if (isPomodorServiceRunning(PomodoroTimerService::class.java)) {
                (activity as HomeActivity).resumePomodoro()
                binding.homeScreenPomodoroCallMessagesLayout.rootLayout.visibility = View.VISIBLE
            } else {

                SharedPreferencesHelper(requireContext())
                    .setPomodoroStatusStatus("POMODORO_STOPPED")
            }
        }
    }

    /**
     * Delivers FLOW_ZONE broadcasts to updateGUI; it is registered in onResume and unregistered in
     * onPause, so it only updates the binding while the view exists.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            updateGUI(intent!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Must pair with the registration in onResume, because unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    override fun onPause() {
        super.onPause()
        calRepeatFun?.cancel()
        context?.unregisterReceiver(broadcastReceiver)
        Log.i(TAG, "Unregistered broacast receiver")
    }

    /**
     * Runs after onViewCreated, so the adapter and views it touches already exist.
     */
    override fun onResume() {
        super.onResume()
        setShortcutIcons()
        updateDate()
        initFirebaseRemoteConfig()
        checkPermissions()
        calRepeatFun = repeatFun()
        calRepeatFun!!.start()
        // An empty stored favorites list shows the add-favorites group in place of the recycler.
        if (SharedPreferencesHelper(requireContext()).getFavoritesApps().isEmpty()) {
            binding.favoritesGroup.visibility = View.VISIBLE
            binding.favoritesRecycler.visibility = View.GONE
        } else {
            binding.favoritesGroup.visibility = View.GONE
            binding.favoritesRecycler.visibility = View.VISIBLE
        }

        binding.homeScreenPomodoroCallMessagesLayout.pomodoroStopView.setOnClickListener {

            activity?.let {
                PomodoroStopBottomSheet().show(
                    it.supportFragmentManager,
                    ""
                )
            }
        }

        checkPomodoroVisibility()

        //for pom
        context?.registerReceiver(
            broadcastReceiver, IntentFilter(
                "FLOW_ZONE"
            )
        )
        viewModel.fetchAndUpdateUsageTime(mUsageStatsManager, excludePackages)
        viewModel.updateListTag()
        triggerCategoriesData()
        // Passes the adapter's current favorites count so the view model can handle the
        // no-favorites state.
        viewModel.handleEmptyAppsState(homeScreenAppsAdapter.getFavsList().size)
        viewModel.checkDataInconsistency()
    }

    override fun updateShared(changedPackageName: String) {
        viewModel.updateNewlyInstalledAppData(changedPackageName)
    }

    /**
     * Wires views once per view lifecycle; the observers use viewLifecycleOwner, so they detach
     * when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val calendarWidget = binding.calendarViewLayout.root
        val screenTimeWidget = binding.screenTimeViewLayout.root
        // Fills the calendar and screen-time widget views; the home-widget observer below repeats
        // this whenever that setting changes.
        homeEventWidgetProvider.inflateCalAndScreenTimeWidgets(calendarWidget, screenTimeWidget)
        checkPermissions()
        // The same gesture listener type serves the background and the time text, and the time
        // text also keeps a click listener that opens the clock.
        binding.rootLayout.setOnTouchListener(getViewGestureListener(requireContext(), binding.rootLayout))
        binding.timeText.setOnTouchListener(getViewGestureListener(requireContext(), binding.timeText))
        binding.timeText.setOnClickListener {
            openClock()
        }
        // Adds the launcher's own package to the usage exclusions used by the polling loop and
        // onResume.
        excludePackages.add(
            Constants.findLauncher(context)
        )
        setUpPomodoroLayoutClickListeners()

        binding.addFavoritesBtn.setOnClickListener {
            val intent = Intent(context, FavoritesActivity::class.java)
            startActivityForResult(intent, FAVORITE_ACTIVITY_REQUEST_CODE)
        }
        // Must come before the item touch listener, whose gesture detector reads the layout
        // manager this call installs.
        inflateFavApps()
        binding.favoritesRecycler.addOnItemTouchListener(
            GestureItemTouchListener(
                favsRecyclerGestureDetector(requireActivity(), binding.favoritesRecycler)
            )
        )

        // Icon visibility changes apply to every row, so the whole list is rebound.
        viewModel.getGetHideIconsLiveData().observe(viewLifecycleOwner) {
            homeScreenAppsAdapter.setHideAppIcons(it)
            homeScreenAppsAdapter.notifyDataSetChanged()
        }

        // Rebinds only when the value is true, which makes rows reload their icons in the current
        // shape.
        viewModel.getGetIconShapeLiveData().observe(viewLifecycleOwner) {
            if (it) {
                homeScreenAppsAdapter.notifyDataSetChanged()
            }
        }

        viewModel.getHomeWidgetChangedLiveData().observe(viewLifecycleOwner) {
            val calendarWidget = binding.calendarViewLayout.root
            val screenTimeWidget = binding.screenTimeViewLayout.root
            homeEventWidgetProvider.inflateCalAndScreenTimeWidgets(calendarWidget, screenTimeWidget)
        }

        // Observe the LiveData
        viewModel.getNextEventLiveData().observe(viewLifecycleOwner) { nextEvent ->
            homeEventWidgetProvider.setCalendarText(meetingModel = nextEvent)
        }

        // Observe the LiveData
        viewModel.getRepeatableDisplayEventsLiveData().observe(viewLifecycleOwner) { displayEvents ->
            // Handle UI updates
            if(!displayEvents.isNullOrEmpty()){
                // Computed only for a non-empty list, so a null or empty emission leaves the
                // previous screen-time text in place.
                val totalUsageTime = Constants.formatTotalTime(0L, Constants.findTotalUsage(
                        displayEvents
                    ), false
                )
                homeEventWidgetProvider.setScreenTimeText(totalUsageTime)
            }
        }

        // A true value reloads favorites from storage into the existing adapter; false does
        // nothing.
        viewModel.getRefreshLiveDate().observe(viewLifecycleOwner) { refresh ->
            if (refresh) {
                    homeScreenAppsAdapter.setData(getFavoritesApps())
            }
        }

        // Starts the view model's category observation once per view creation.
        viewModel.observeCategoriesData()

    }


    /**
     * Opens the alarms screen; failures such as a missing clock app are recorded to Crashlytics,
     * not shown to the user.
     */
    private fun openClock() {
        try {
            val intent = Intent(AlarmClock.ACTION_SHOW_ALARMS)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * Fetches app categories only when none are stored yet, so later resumes skip the request.
     */
    private fun triggerCategoriesData() {
        if (SharedPreferencesHelper(requireContext()).getAppCategories().isEmpty()) {
            viewModel.retreiveCategories()
        }
    }

    /**
     * Formats milliseconds as zero-padded minutes and seconds: 125000 gives 125 whole seconds, so
     * 2 minutes and 5 seconds, shown as "02 : 05"; minutes are not capped at 59.
     */
    private fun updatePomodoroUI(millisUntilFinished: Long) {
        val seconds = (millisUntilFinished / 1000) % 60
        val minutes = millisUntilFinished / 1000 / 60
        binding.homeScreenPomodoroCallMessagesLayout.pomodoroTimer.text =
            "${"%02d".format(minutes)} : ${"%02d".format(seconds)}"
        Log.i(TAG, "${"%02d".format(minutes)} : ${"%02d".format(seconds)}")
    }

    /**
     * Searches the running-services list for an entry whose class name equals the given class's
     * name.
     */
    private fun isPomodorServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * One intent can carry both extras, and each is handled in turn. TIME_REMAINING is read as
     * seconds and scaled to milliseconds, so 125 shows "02 : 05". While the timer shows, the focus
     * button is made INVISIBLE, so it keeps its layout space.
     */
    private fun updateGUI(intent: Intent) {
        if (intent.extras != null) {
            if (intent.hasExtra("TIME_REMAINING")) {
                binding.homeScreenPomodoroCallMessagesLayout.pomodoroTimerCardView.visibility =
                    View.VISIBLE
                binding.homeScreenPomodoroCallMessagesLayout.focusBtn.visibility = View.INVISIBLE
                val millisUntilFinished = intent.getLongExtra("TIME_REMAINING", 0)
                Log.i(TAG, "Countdown seconds remaining: $millisUntilFinished")
                updatePomodoroUI(millisUntilFinished * 1000)
            }
            if (intent.hasExtra("POMODORO_STATUS")) {
                val pomodoroStatus = intent.getStringExtra("POMODORO_STATUS")
                // Any status other than these two strings, including a null one, changes no views
                // and is only logged.
                if (pomodoroStatus == "POMODORO_STOPPED") {
                    binding.homeScreenPomodoroCallMessagesLayout.pomodoroTimerCardView.visibility =
                        View.GONE
                    binding.homeScreenPomodoroCallMessagesLayout.focusBtn.visibility = View.VISIBLE
                } else if (pomodoroStatus == "POMODORO_RUNNING") {
                    binding.homeScreenPomodoroCallMessagesLayout.rootLayout.visibility = View.VISIBLE
                }
                Log.i(TAG, pomodoroStatus.toString())
            }
        }
    }

    /**
     * Attaches the shortcut, call and focus click listeners; a view holds one click listener, so a
     * later assignment to the same view is the one that runs.
     */
    private fun setUpPomodoroLayoutClickListeners() {
        binding.homeScreenPomodoroCallMessagesLayout.messageIv.setOnClickListener {
            Utils.vibrate(it)
            // The default SMS package comes from Telephony on KitKat and newer, and from the
            // secure setting on older versions.
            val defaultMessagePackage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Telephony.Sms.getDefaultSmsPackage(context)
            } else {
                Settings.Secure.getString(
                    activity?.contentResolver, "sms_default_application"
                )
            }
            var intent: Intent? = activity?.packageManager?.getLaunchIntentForPackage(
                defaultMessagePackage
            )
            // With no launch intent for the default SMS app, this falls back to a generic MMS/SMS
            // MAIN intent; if that also fails to start, the user gets a toast.
            if (intent == null) {
                intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.type = "vnd.android-dir/mms-sms"
            }
            try {
                startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(
                    context,
                    "Your SMS app could not be opened. Please open it manually.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        binding.homeScreenPomodoroCallMessagesLayout.callIv.setOnClickListener {
            Utils.vibrate(it)
            try {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:")
                startActivity(intent)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)

                Toast.makeText(
                    requireContext(),
                    "No dialer app found",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Replaces the messageIv listener set at the top of this method with the same behaviour,
        // so this copy is the one that runs on a tap.
        binding.homeScreenPomodoroCallMessagesLayout.messageIv.setOnClickListener {
            Utils.vibrate(it)
            val defaultMessagePackage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Telephony.Sms.getDefaultSmsPackage(context)
            } else {
                Settings.Secure.getString(
                    activity?.contentResolver, "sms_default_application"
                )
            }
            var intent: Intent? = activity?.packageManager?.getLaunchIntentForPackage(
                defaultMessagePackage
            )
            if (intent == null) {
                intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.type = "vnd.android-dir/mms-sms"
            }
            try {
                startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(
                    context,
                    "Your SMS app could not be opened. Please open it manually.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // This replaces the earlier callIv listener.
        binding.homeScreenPomodoroCallMessagesLayout.callIv.setOnClickListener {
            Utils.vibrate(it)

            // Opens the dialer with no number; only ActivityNotFoundException is caught here, and
            // it leads to a toast without a Crashlytics record.
            val dialIntent = Intent(Intent.ACTION_DIAL)
            try {
                startActivity(dialIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireContext(), "No dialer app found", Toast.LENGTH_SHORT).show()
            }

        }

        // Shows the Pomodoro setup dialog if a fragment manager is available; the focus-mode
        // analytics event is logged whether or not the dialog was shown.
        binding.homeScreenPomodoroCallMessagesLayout.focusBtn.setOnClickListener {
            Utils.vibrate(it)
            fragmentManager?.let { manager ->
                PomodoroDialog().show(
                    manager,
                    ""
                )
            }
            firebaseAnalytics.logEvent(
                AnalyticsConstants.Events.FOCUS_MODE,
                Bundle().apply {
                    putString(AnalyticsConstants.Properties.CLICKED, AnalyticsConstants.Properties.TRUE)
                    putString(AnalyticsConstants.Properties.SOURCE, AnalyticsConstants.Properties.HOME_SCREEN)
                }
            )
        }
    }

    private fun getViewGestureListener(
        context: Context,
        view: View
    ): View.OnTouchListener = ViewGestureListener(context, view, this)

    /**
     * Sends the lock action to LockAccessibilityService, but only when that service is enabled and
     * the double-tap preference is on; otherwise the gesture does nothing.
     */
    internal fun lockScreen() {
        if (isAccessibilityServiceEnabled(requireContext()) && sharedPreferencesHelper.getIsDoubleTapEnabled()) {
            Log.e("DOUBLEs", "TAP_DETECTED")
            val i = Intent(
                "com.flowlauncher.LOCK",
                null,
                requireContext(),
                LockAccessibilityService::class.java
            )
            requireContext().startService(i)
        }
    }

    /**
     * Delegates to Utils together with the preferences helper, which can shape how the drawer is
     * opened.
     */
    internal fun openNotificationTray() {
        Utils.displayNotificationDrawer(sharedPreferencesHelper, requireContext())
    }

     /**
      * Returns true only when the enabled accessibility services include one whose package is this
      * app and whose class is LockAccessibilityService; FEEDBACK_ALL_MASK includes services of
      * every feedback type.
      */
     internal fun isAccessibilityServiceEnabled(context: Context): Boolean {
        val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

        for (enabledService in am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)) {
            val enabledServiceInfo: ServiceInfo = enabledService.resolveInfo.serviceInfo
            if (enabledServiceInfo.packageName.equals(context.packageName) && enabledServiceInfo.name.equals(
                    LockAccessibilityService::class.java.name
                )
            ) return true
        }
        return false
    }
}
