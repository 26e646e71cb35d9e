/*
 * Shows the launcher's app drawer as one vertical list: a header row, a search row, a category
 * row, then one row per app, filtered or sorted by the selected category. onViewCreated builds the
 * adapter once. It then subscribes to view-model LiveData that rebuilds the rows or redraws them
 * when categories, icon visibility, icon shape, hidden apps or a refresh signal change. onResume
 * sends the user to onboarding or the permissions screen when needed, and refreshes usage times
 * only after a three-minute gap between resumes. A gesture detector on the list decides when the
 * parent view may take over a touch, so vertical drags stay in the list except past its top or
 * bottom edge.
 */
package com.app.flowlauncher.homeScreen

import android.annotation.SuppressLint
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.Constants
import com.app.flowlauncher.PermissionsActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.RetrieveViewModel
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.UserHandle
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.allApps.AllAppsSealedModel
import com.app.flowlauncher.allApps.AnalyticsConstants
import com.app.flowlauncher.allApps.AppCategoryModel
import com.app.flowlauncher.allApps.AppDrawerAdapter
import com.app.flowlauncher.allApps.BaseFragment
import com.app.flowlauncher.allApps.LinearLayoutManagerWrapper
import com.app.flowlauncher.allApps.SearchAppsActivity
import com.app.flowlauncher.allApps.getSelectedCategory
import com.app.flowlauncher.allApps.getSelectedItem
import com.app.flowlauncher.databinding.AppsDrawerFragmentBinding
import com.app.flowlauncher.settings.SettingsActivityV2
import com.app.onBoarding.OnBoardingHomescreenActivity
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import javax.inject.Inject

class AppsDrawerFragment : BaseFragment(), AppsListUpdatedInterface {
    /**
     * Holds a value only between onCreateView and onDestroyView; the binding accessor throws when
     * it is read outside that window.
     */
    private var _binding: AppsDrawerFragmentBinding? = null
    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    val firebaseAnalytics = Firebase.analytics

    @Inject
    lateinit var mUsageStatsManager: UsageStatsManager

    lateinit var appDrawerAdapter: AppDrawerAdapter

    /**
     * Zero means no resume has been recorded yet, so the first onResume never triggers a
     * usage-time fetch.
     */
    private var lastOnResumeTimestamp: Long = 0
    /**
     * Filled in onViewCreated and passed to fetchAndUpdateUsageTime on each qualifying resume.
     */
    private var excludePackages = ArrayList<String>()



    /**
     * Scoped to this fragment through ViewModelProvider(this), so it survives configuration
     * changes of the fragment but is not shared with the activity.
     */
    private val viewModel: RetrieveViewModel by lazy {
        ViewModelProvider(this).get(RetrieveViewModel::class.java)
    }

    /**
     * The onboarding check comes first. Unfinished onboarding logs an install event and opens
     * onboarding. Only when onboarding is done are calendar and usage permissions checked, and
     * missing either one opens PermissionsActivity. Both branches finish the hosting activity.
     */
    private fun checkPermissions() {
        if (!sharedPreferencesHelper.getOnboardingCompleted()) {
            firebaseAnalytics.logEvent(AnalyticsConstants.Events.INSTALL, Bundle())
            startActivity(
                Intent(
                    requireContext(),
                    OnBoardingHomescreenActivity::class.java
                )
            )
            activity?.finish()
        } else if (!Utils.checkCalenderPermission(requireContext()) || !Utils.checkUsagePermission(
                requireContext()
            )
        ) {
            startActivity(Intent(context, PermissionsActivity::class.java))
            activity?.finish()
        }
    }

    override fun appsListUpdates() {
        // Rows are rebuilt only while the fragment is added; otherwise the update is dropped.
        if (isAdded) {
            appDrawerAdapter.setData(getSealedAppInfoData())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AppsDrawerFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the destroyed view hierarchy; any later binding access
        // throws until onCreateView runs again.
        _binding = null
    }

    private val binding get() = _binding!!

    override fun onResume() {
        super.onResume()
        checkPermissions()
        // These two view-model calls run on every resume, independent of the timing check below.
        viewModel.updateListTag()
        viewModel.checkDataInconsistency()
        val currentTime = System.currentTimeMillis()
        // The gap is 3 * 60 * 1000 = 180000 ms. Resumes at 100000 and then 250000 differ by
        // 150000, so there is no fetch. Because the timestamp is still moved to 250000, each
        // resume restarts the window.
        if (lastOnResumeTimestamp != 0L && currentTime - lastOnResumeTimestamp >= 3 * 60 * 1000) {
            viewModel.fetchAndUpdateUsageTime(mUsageStatsManager, excludePackages)
        }
        lastOnResumeTimestamp = currentTime
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the entry that onResume passes as excluded when fetching usage time.
        excludePackages.add(Constants.findLauncher(context))
        // The adapter must exist before the observers below run, since each of them uses the
        // lateinit appDrawerAdapter.
        inflateAppDrawerApps()
        viewModel.getAppCategoryLiveData.observe(viewLifecycleOwner) {
            // The emitted value is ignored; categories are rebuilt from stored preferences every
            // time.
            val categories = getCategories()
            appDrawerAdapter.categories = categories
            appDrawerAdapter.updateCategoriesData(categories)

        }
        viewModel.getHideIconsLiveData.observe(viewLifecycleOwner) {hideAppIcons->
            appDrawerAdapter.hideAppIcons = hideAppIcons
            appDrawerAdapter.notifyDataSetChanged()
        }

        viewModel.getIconShapeLiveData.observe(viewLifecycleOwner){iconShape->
            if(iconShape){
                appDrawerAdapter.notifyDataSetChanged()
            }
        }

        viewModel.hiddenAppsChangedLiveData.observe(viewLifecycleOwner) {
            // Tags are updated before the rows are rebuilt, the same order onResume uses.
            viewModel.updateListTag()
            appDrawerAdapter.setData(getSealedAppInfoData())
        }
        viewModel.refreshLiveDate.observe(viewLifecycleOwner) {
            appsListUpdates()
        }
        // Called after every observer is registered.
        viewModel.observeCategoriesData()
        val gestureDetector = recyclerGestureDetector(requireActivity(), binding.recyclerView)

        // Feed list touches to the gesture detector without consuming them
        binding.recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                gestureDetector.onTouchEvent(e)
                // Returning false leaves scrolling and item clicks to the RecyclerView; the
                // detector only decides whether the parent may intercept.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })
    }


    /**
     * The list always starts with the built-in "All apps" and "Most used" entries, followed by
     * stored categories sorted by priority with priority -1 removed. For example, stored
     * priorities 3, -1 and 1 give All apps, Most used, then the priority 1 and priority 3 entries.
     */
    private fun getCategories(): List<AppCategoryModel> {
        val appCategories = mutableListOf(
            AppCategoryModel("All apps", 0, -1),
            AppCategoryModel("Most used", 1, R.drawable.arrow_clockwise),
        )


        appCategories.addAll(
            SharedPreferencesHelper(requireContext()).getAppCategories()
                .sortedBy { it.priority }.filter { it.priority != -1 }
        )
        return appCategories
    }

    /**
     * The three fixed rows come first, so the first app sits at adapter position 3. Any selected
     * category other than the two built-ins keeps only apps whose category matches it. "Most used"
     * sorts by usageTimeInMS, highest first. "All apps" keeps the incoming order.
     */
    internal fun getSealedAppInfoData(): List<AllAppsSealedModel> {
        val appInfo: List<AppInfoModel> =
            if (getSelectedCategory() != "All apps" && getSelectedCategory() != "Most used") {
                getHiddenFilteredAllApps().filter {
                    it.category == getSelectedCategory()
                }
            } else if (getSelectedCategory() == "Most used") {
                getHiddenFilteredAllApps().sortedByDescending { it.usageTimeInMS }
            } else {
                getHiddenFilteredAllApps()
            }

        return mutableListOf<AllAppsSealedModel>(
            AllAppsSealedModel.Header,
            AllAppsSealedModel.Search,
            AllAppsSealedModel.Categories,
        ).apply {
            addAll(appInfo.map { app ->
                AllAppsSealedModel.AppInfoModel(
                    applicationInfoPackageName = app.applicationInfoPackageName,
                    activityInfoPackageName = app.activityInfoPackageName,
                    labelName = app.labelName,
                    usageTime = app.usageTime,
                    category = app.category,
                    listTag = app.listTag,
                    usageTimeInMS = app.usageTimeInMS,
                    userHandle = app.userHandle ?: UserHandle(),
                    name = app.name
                )
            })
        }.toList()
    }

    /**
     * Sets up the layout manager, adapter and fast scroller in one pass. The adapter's
     * updateCategories callback rebuilds the rows for the newly selected category, updates
     * scrollbar visibility, and jumps back to the top.
     */
    private fun inflateAppDrawerApps() {

        val hideIcons = sharedPreferencesHelper.getHideAppIconsStatus()
        val linearLayoutManager =
            LinearLayoutManagerWrapper(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager

        appDrawerAdapter = AppDrawerAdapter(
            getSealedAppInfoData().toMutableList(),
            categoriesList = getCategories(),
            hideIcons = hideIcons,
            launchApp = { item ->
                canLaunchApp(
                    item.applicationInfoPackageName, item.name, item.userHandle, item.labelName
                )
            },
            openDialog = { appName, packageName ->
                openAppInfoDialog(appName, packageName)
            }, redirectToSettings = { redirectToSettings() },
            openSearch = { openSearch() }, updateCategories = {
                appDrawerAdapter.setData(getSealedAppInfoData())
                setScrollbarVisibility()
                linearLayoutManager.scrollToPosition(0)
            }, triggerHaptics = { triggerHaptik() }

        )
        binding.recyclerView.adapter = appDrawerAdapter
        // The fast scroller is attached after the adapter, so it sees the populated list.
        binding.fastScroller.setRecyclerView(binding.recyclerView)

    }

    private fun openAppInfoDialog(appName: String, packageName: String) {
        if (isAdded) {
            val appInfoDialogFragment = AppOptionsDialog.newInstance(packageName, appName)
            // Shown on parentFragmentManager under the tag "appOptionsDialog".
            appInfoDialogFragment.show(parentFragmentManager, "appOptionsDialog")
        }
    }

    private fun openSearch() {
        firebaseAnalytics.logEvent(AnalyticsConstants.Events.SEARCH, Bundle().apply {
            putString(AnalyticsConstants.Properties.CLICKED, AnalyticsConstants.Properties.TRUE)
        })
        startActivity(Intent(requireContext(), SearchAppsActivity::class.java))

    }

    private fun recyclerGestureDetector(
        context: Context,
        recyclerView: RecyclerView
    ): GestureDetector {
        return GestureDetector(requireActivity(), object : GestureDetector.SimpleOnGestureListener() {

            override fun onDown(e: MotionEvent): Boolean {
                // Prevent parent views from intercepting touch events
                binding.recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                return super.onDown(e)
            }

            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // Check if scrolling vertically
                val isVerticalScroll = Math.abs(distanceY) > Math.abs(distanceX)

                // Measures total movement since the gesture began; positive means the finger moved
                // down. When e1 is null the result is 0. Example: start y 400 and current y 470
                // give 70.
                val deltaY = e2.y - (e1?.y ?: e2.y)
                val adapter = binding.recyclerView.adapter
                val isAtBottom =
                    adapter != null && (binding.recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() + 1 == adapter.itemCount
                val isAtTop =
                    (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0

                if (isVerticalScroll) {
                    // Only a pull of more than 50 px beyond an edge hands the gesture to the
                    // parent: upward at the bottom, or downward at the top. With the first item
                    // fully visible, a downward deltaY of 70 releases the touch, while 40 keeps it
                    // in the list.
                    if ((isAtBottom && deltaY < -50) || (isAtTop && deltaY > 50)) {
                        // Re-enable parent scrolling when reaching the top or bottom of the RecyclerView
                        binding.recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Prevent parent views from intercepting touch events during vertical scroll
                        binding.recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                    }
                } else {
                    // Allow parent view to handle horizontal scrolling
                    binding.recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                }

                return super.onScroll(e1, e2, distanceX, distanceY)
            }
        })
    }


    private fun redirectToSettings() {
        startActivity(Intent(requireContext(), SettingsActivityV2::class.java))
        firebaseAnalytics.logEvent(AnalyticsConstants.Events.SETTINGS, Bundle().apply {
            putString(
                AnalyticsConstants.Properties.SOURCE, AnalyticsConstants.Properties.APPS_DRAWER
            )
        })
    }

    internal fun setScrollbarVisibility() {
        // A selected item of 0 shows both the fast scroller and its line; any other value hides
        // both.
        if (getSelectedItem() != 0) {
            binding.fastScroller.visibility = View.GONE
            binding.scrollerLine.visibility = View.GONE

        } else {
            binding.fastScroller.visibility = View.VISIBLE
            binding.scrollerLine.visibility = View.VISIBLE

        }

    }

    private fun shouldTriggerCategoriesData() {
        // Asks the view model to fetch categories when none are stored, or when the adapter holds
        // only the two built-in entries.
        if (SharedPreferencesHelper(requireContext()).getAppCategories()
                .isEmpty() || appDrawerAdapter.categories.size == 2
        ) {
            viewModel.retreiveCategories()
        }
    }

    private fun triggerHaptik() {
        // A haptic failure is reported to Crashlytics instead of propagating to the caller.
        try {
            binding.fastScroller.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
        } catch (error: Exception) {
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }

    override fun updateShared(changedPackageName: String) {
        // Hands the changed package name to the view model.
        viewModel.updateNewlyInstalledAppData(changedPackageName)
    }

}
