package com.app.flowlauncher.homeScreen

import android.app.Application
import android.app.usage.UsageStatsManager
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.AlarmClock
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.app.flowlauncher.Constants
import com.app.flowlauncher.Customization.CustomizationActivity
import com.app.flowlauncher.Customization.HomeGestureListener
import com.app.flowlauncher.RetrieveViewModel
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.allApps.AnalyticsConstants.Events
import com.app.flowlauncher.allApps.AnalyticsConstants.Properties
import com.app.flowlauncher.allApps.BaseFragment
import com.app.flowlauncher.billing.BillingViewModel
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.FragmentMyFeedsBinding
import com.app.flowlauncher.feeds.AddTodoDialog
import com.app.flowlauncher.feeds.ItemClickListener
import com.app.flowlauncher.feeds.MyFeedsAdapter
import com.app.flowlauncher.feeds.MyFeedsItem
import com.app.flowlauncher.feeds.MyFeedsViewModel
import com.app.flowlauncher.feeds.Todo
import com.app.flowlauncher.feeds.WidgetEditDialog
import com.app.flowlauncher.feeds.WidgetHost
import com.app.flowlauncher.habitTracker.HabitViewModel
import com.app.flowlauncher.settings.SettingsActivityV2
import com.app.flowlauncher.widgets.WidgetModel
import com.app.flowlauncher.widgets.WidgetPremiumNudgeDialog
import com.app.flowlauncher.widgets.WidgetsListingDialog
import com.app.flowlauncher.widgets.WidgetsService
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.Collections

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyFeedsFragment: BaseFragment(), MyFeedsAdapter.OnWidgetViewScrollListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the `binding` getter throws if it is
     * read outside that window.
     */
    private var _binding: FragmentMyFeedsBinding? = null

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    @Inject
    lateinit var mUsageStatsManager: UsageStatsManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var widgetsService: WidgetsService

    private lateinit var billingViewModel: BillingViewModel
    private lateinit var myFeedsViewModel: MyFeedsViewModel

    /**
     * Built lazily with the default factory and scoped to this fragment; the other view models use
     * the injected viewModelFactory instead.
     */
    private val viewModel: RetrieveViewModel by lazy {
        ViewModelProvider(this)[RetrieveViewModel::class.java]
    }

    private lateinit var habitViewModel: HabitViewModel

    @Inject
    lateinit var gestureListener: HomeGestureListener

    /**
     * The launcher's own package is added in onViewCreated, so it is already in the list when
     * onResume passes it to the usage queries.
     */
    private val excludePackages: ArrayList<String> = arrayListOf()
    /**
     * Holds the last formatted total from the usage observer and is pushed to the adapter right
     * after it is set.
     */
    private var totalScreenTime = ""
    val firebaseAnalytics = Firebase.analytics
    /**
     * Reassigned each time the add or edit dialog opens, so it only refers to the latest dialog.
     */
    private lateinit var todoDialog: AddTodoDialog

    internal lateinit var adapter: MyFeedsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // viewModelFactory must already be injected when onCreate runs; otherwise this lateinit
        // read throws.
        myFeedsViewModel = ViewModelProvider(this, viewModelFactory).get(MyFeedsViewModel::class.java)
        billingViewModel = ViewModelProvider(this, viewModelFactory).get(BillingViewModel::class.java)
        habitViewModel = ViewModelProvider(this, viewModelFactory).get(HabitViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with the fragment's own layoutInflater and not attached to the container; the
        // fragment manager adds the returned root.
        _binding = FragmentMyFeedsBinding.inflate(layoutInflater)
        // The widget host starts listening in onCreateView and stops in onDestroyView, so both
        // follow this fragment's view.
        widgetsService.getWidgetsHost().startListening()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        widgetsService.getWidgetsHost().stopListening()
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // These three calls run on every resume, so the figures are refreshed whenever the feed is
        // shown again; results come back through the LiveData observed in onViewCreated.
        viewModel.getCalenderEvents()
        viewModel.triggerEvents(mUsageStatsManager, excludePackages)
        viewModel.triggerEventsForYesterday(mUsageStatsManager, excludePackages)

        // Ask for a review once the feed has been opened enough times
        if(sharedPreferencesHelper.isFeedbackDialogShown().not()){
            // The counter grows by one per resume until it reaches 14 and then stops growing. From
            // then on every resume tries the review dialog until setFeedbackDialogShown records
            // success, so a failed attempt is retried on the next resume.
            if(sharedPreferencesHelper.getFeedsCounter() == 14){
                showFeedbackDialog()
            } else {
                sharedPreferencesHelper.incrementFeedsCounter()
            }
        }
    }

    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returning true consumes long presses on the empty background so they go no further.
        binding.rootLayout.setOnLongClickListener {
            true
        }

        // Runs in the fragment's lifecycle scope, not the view's; its result is not used here.
        lifecycleScope.launch {
            widgetsService.getAllAppsWidgetsDetails()
        }

        excludePackages.add(Constants.findLauncher(context))

        // The header and footer are present before any data arrives, so position 0 and the last
        // position are fixed ends from the start, as the drag callback expects.
        val initialList = mutableListOf<MyFeedsItem>(
            MyFeedsItem.Header,
            MyFeedsItem.Footer,
        )

        // The lambdas are positional, so their order must match MyFeedsAdapter's constructor; each
        // one forwards to a handler below. The cast throws if the service returns a host of
        // another type.
        adapter = MyFeedsAdapter(
            feedsItems = initialList,
            application.applicationContext,
            widgetsService.getWidgetsHost() as WidgetHost,
            { openSettings() },
            { widgetModel,position ->
                openWidgetSettings(widgetModel,position)
            },
            { openWidgetListing() },
            { viewHolder ->
                startDrag(viewHolder)
            },
            { eventId ->
                onEventClicked(eventId)
            },
            {
                onCalClicked()
            },
            {
                dateTimeWidgetClicked()
            },
            {
                addTodo()
            },
            { todo,position ->
                completeTodo(todo, position)
            },
            { position ->
                deleteTodo(position)
            },
            { _, position ->
                editTodo(position)
            },

        )

        // Each emission rebuilds the whole list and redraws everything. Example: models
        // [EVENTS_WIDGET_ID, 42 with a provider, 57 without one] become [Header,
        // CalendarFlowWidget, AppWidget(…, 42, 1), Footer]. Id 57 is dropped, and an unmatched
        // negative id is dropped too. The index given to AppWidget is the index in the model list,
        // not the adapter position.
        myFeedsViewModel.widgetsLiveData.observe(viewLifecycleOwner) { widgetsModelList ->
            val updatedList = mutableListOf<MyFeedsItem>(
                MyFeedsItem.Header
            )
            for ((index, widgetModel) in widgetsModelList.withIndex()) {
                // Negative ids are the launcher's own widgets, the rest are app widgets
                if (widgetModel.widgetId < 0) {
                    if (widgetModel.widgetId == WidgetsService.EVENTS_WIDGET_ID) {
                        updatedList.add(
                            MyFeedsItem.CalendarFlowWidget(
                                widgetModel.widgetId,
                            ),
                        )
                    } else if (widgetModel.widgetId == WidgetsService.TODO_WIDGET_ID) {
                        updatedList.add(
                            MyFeedsItem.TodoFlowWidget(
                                widgetModel.widgetId,
                            ),
                        )
                    } else if (widgetModel.widgetId == WidgetsService.SCREEN_TIME_WIDGET_ID) {
                        updatedList.add(
                            MyFeedsItem.ScreenTimeFlowWidget(
                                widgetModel.widgetId,
                            ),
                        )
                    }else if(widgetModel.widgetId == WidgetsService.HABIT_TRACKER_WIDGET_ID){
                        updatedList.add(
                            MyFeedsItem.HabitTrackerWidget(widgetModel.widgetId, widgetModel.habitId)
                        )
                    }
                } else {
                    // A null result means no provider is found for this id, so the widget is left
                    // out instead of showing an empty row.
                    val appWidget =
                        widgetsService.getWidgetProviderInfoFromWidgetId(widgetModel.widgetId)

                    if (appWidget != null) {
                        updatedList.add(

                            MyFeedsItem.AppWidget(
                                appWidget,
                                widgetModel.widgetId,
                                index,
                            ),

                            )
                    }
                }
            }
            updatedList.add(
                MyFeedsItem.Footer
            )
            adapter.setFeedsItems(updatedList)
            adapter.notifyDataSetChanged()
        }

        // Dispatchers.Main is not immediate, so the adapter update is posted to a later pass of
        // the main thread instead of running inside the observer.
        habitViewModel.habits.observe(viewLifecycleOwner){ habits ->
            lifecycleScope.launch(Dispatchers.Main) {
                adapter.onHabitsChanged(habits)
            }
        }

        binding.feedsRecyclerView.adapter = adapter

        // Attaching is needed for startDrag to work. Long-press dragging is disabled in the
        // callback, so drags begin only from the adapter's drag callback.
        itemTouchHelper.attachToRecyclerView(binding.feedsRecyclerView)

        // From now on the adapter reports scroll capability through onWidgetViewScroll.
        adapter.setOnWidgetViewScrollListener(this)

        sharedPreferencesHelper.getTodayTodoLive().observe(viewLifecycleOwner) { todoListJson ->
            val todoList: List<Todo> = if ( todoListJson == "") {
                emptyList()
            } else {
                val gson = Gson()
                val type = object : TypeToken<List<Todo>>() {}.type
                gson.fromJson(todoListJson, type)
            }
            adapter.updateTodos(todoList)
        }

        // The observer is registered only if this LiveData is non-null now. A null or empty
        // emission is ignored, so the previous total stays on screen.
        viewModel.displayUsageEventsList?.observe(viewLifecycleOwner) { listOfUsageEventLists ->
            if (listOfUsageEventLists == null || listOfUsageEventLists.isEmpty()) return@observe
            val totalTimeStr = Constants.formatTotalTime(
                0L, Constants.findTotalUsage(listOfUsageEventLists),
                false,
            )
            totalScreenTime = totalTimeStr
            adapter.totalScreenTime(totalScreenTime)

            // The top-three result arrives separately through topThreeUsedAppsLiveData, observed
            // below.
            viewModel.getTop3UsedApps(listOfUsageEventLists)
        }

        // Each entry is a pair whose second value is the sort key. Example: values 30, 90, 10 and
        // 60 give the entries with 90, 60 and 30.
        viewModel.topThreeUsedAppsLiveData().observe(viewLifecycleOwner) { listOfTopThree ->
            val topThreeAppsToShow = listOfTopThree.toList()
                .sortedByDescending { t -> t.second }.take(3)
            adapter.setTopThreeSortedApps(topThreeAppsToShow)
        }

        viewModel.percentageImp?.observe(viewLifecycleOwner) { percentageImprovementToday ->
            adapter.setTotalPercentageImprovement(percentageImprovementToday)
        }

        viewModel.getMeetingsLiveData.observe(viewLifecycleOwner) { allEventsList ->
            adapter.updateMeetings(allEventsList)
        }
    }

    /**
     * If the fragment has no activity, no dialog is shown, but the event is still logged.
     */
    private fun addTodo() {
        todoDialog = AddTodoDialog()
        activity?.supportFragmentManager?.let { todoDialog.show(it, "") }
        firebaseAnalytics.logEvent(Events.TASKS) {
            param(Properties.OPENED, Properties.TRUE)
        }
    }

    private fun completeTodo(todo: Todo, position: Int) {

        val sharedPreferencesHelper = SharedPreferencesHelper(requireContext())
        val updatedTodo = todo.copy(isCompleted = !todo.isCompleted)

        sharedPreferencesHelper.setTodayTodoList(updatedTodo, position)

        adapter.update(position)
        firebaseAnalytics.logEvent(Events.TASKS) {
            param(Properties.COMPLETED, Properties.TRUE)
        }
    }

    /**
     * Any failure to start the activity, such as no app handling the action, is recorded instead
     * of crashing the launcher.
     */
    private fun dateTimeWidgetClicked() {
        try {
            Intent(AlarmClock.ACTION_SHOW_ALARMS).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(this)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun deleteTodo(position: Int) {
        val sharedPreferencesHelper = SharedPreferencesHelper(requireContext())
        sharedPreferencesHelper.deleteTodoList(position)

        adapter.update(position)

        firebaseAnalytics.logEvent(Events.TASKS) {
            param(Properties.DELETED, Properties.TRUE)
        }
    }

    private fun editTodo(position: Int) {
         todoDialog = AddTodoDialog.newInstance(position)

        activity?.supportFragmentManager?.let { todoDialog.show(it, "") }
    }

    /**
     * Builds CalendarContract's time URI with the current time in milliseconds, asking the
     * calendar app to open at now.
     */
    private fun onCalClicked() {
        try {
            val builder =
                CalendarContract.CONTENT_URI.buildUpon().appendPath("time")
            ContentUris.appendId(builder, System.currentTimeMillis())
            val intent = Intent(Intent.ACTION_VIEW)
                .setData(builder.build())
            startActivity(intent)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * A non-numeric id makes toLong throw; that failure, like a missing target activity, ends in
     * the toast.
     */
    private fun onEventClicked(eventId : String) {
        try {
            val uri: Uri = CalendarContract.Events.CONTENT_URI
            val eventUri: Uri = ContentUris.withAppendedId(uri, eventId.toLong())
            val intent = Intent(Intent.ACTION_VIEW)
                .setData(eventUri)
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "Event not found", Toast.LENGTH_SHORT).show()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun openSettings() {
        startActivity(Intent(requireContext(), SettingsActivityV2::class.java))
        firebaseAnalytics.logEvent(Events.SETTINGS) {
            param(Properties.SOURCE, Events.MY_FEEDS)
        }
    }
    /**
     * Called by the adapter, which registered this fragment as its listener in onViewCreated.
     */
    override fun onWidgetViewScroll(isScrollable: Boolean) {
        isInnerRecyclerViewScrollable = isScrollable
    }

    /**
     * The check runs in a coroutine because isPremiumUser is called from it. For a free user, 3
     * saved widgets still open the listing, while 4 or more open the nudge. Premium users always
     * get the listing.
     */
    private fun openWidgetListing() {
       Utils.vibrate(binding.root)
        lifecycleScope.launch {
            // Free users get the premium nudge once they have 4 widgets
            if (isPremiumUser().not() && (sharedPreferencesHelper.getSelectedAppWidgetsSync().size) >= 4) {
                val premiumNudgeDialog = WidgetPremiumNudgeDialog()
                activity?.supportFragmentManager?.let { premiumNudgeDialog.show(it, "") }
            } else {
                val widgetsListingDialog = WidgetsListingDialog()
                activity?.supportFragmentManager?.let {
                    widgetsListingDialog.show(it, "")
                }
            }
        }
    }

    /**
     * The fragment manager is captured once and reused, so the add action can open the listing
     * after this dialog is dismissed.
     */
    private fun openWidgetSettings(widgetModel: WidgetModel,position : Int) {
        Utils.vibrate(binding.root)
        activity?.supportFragmentManager?.let { fmManager ->
            val widgetEditDialog = WidgetEditDialog()
            widgetEditDialog.setItemClickListener(object : ItemClickListener {
                override fun addWidgetsClicked() {
                    widgetEditDialog.dismiss()
                    val widgetsListingDialog = WidgetsListingDialog()
                    widgetsListingDialog.show(
                        fmManager,
                        "",
                    )
                }

                override fun customiseClicked() {
                    widgetEditDialog.dismiss()
                    startActivity(Intent(activity, CustomizationActivity::class.java))
                }

                // Every habit widget carries the same HABIT_TRACKER_WIDGET_ID, so only habitId
                // identifies which one to remove.
                override fun removeClicked() {
                    if(widgetModel.widgetId == WidgetsService.HABIT_TRACKER_WIDGET_ID){
                        sharedPreferencesHelper.removeHabitWidget(widgetModel.habitId)
                    } else {
                        sharedPreferencesHelper.removeSelectedAppWidget(widgetModel.widgetId)
                    }
                }

                override fun resizeClicked(widgetId: Int) {
                    // HABIT_TRACKER_WIDGET_ID is negative, so it must be tested first or it would
                    // fall into the negative range below. Habit and app widgets enter resize mode,
                    // while the other built-in widgets only get the drag payload.
                    if(widgetId == WidgetsService.HABIT_TRACKER_WIDGET_ID){
                        adapter.setResizingWidgetId(widgetId)
                        adapter.notifyItemChanged(position, "update_view")
                    } else if(widgetId in Int.MIN_VALUE..-1) {
                        adapter.notifyItemChanged(position, "payload_show_drag")
                    } else {
                        adapter.setResizingWidgetId(widgetId)
                        adapter.notifyItemChanged(position, "update_view")
                    }
                }
            }, widgetModel.widgetId)

            widgetEditDialog.show(
                fmManager,
                "",
            )
        }
    }


    /**
     * Written only by onWidgetViewScroll.
     */
    private var isInnerRecyclerViewScrollable: Boolean = false

    // Header and footer stay in place; only the widgets between them can be dragged
    val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        // -1 means no position. startPos is overwritten on each getMovementFlags call, which
        // happens as a drag begins. targetPos holds the latest drop row.
        var startPos : Int = -1
        var targetPos : Int = -1
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            val position = viewHolder.adapterPosition
            startPos = viewHolder.adapterPosition
            // A flag value of zero means the header row (0) and the footer row (itemCount - 1) can
            // never be picked up.
            if (position == 0 || recyclerView.adapter?.let { position == it.itemCount - 1 } == true) {
                return makeMovementFlags(0, 0)
            }
            return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val fromPos = viewHolder.adapterPosition
            val toPos = target.adapterPosition
            // Refusing these targets keeps a dragged widget between the header and footer.
            if (toPos == 0 || recyclerView.adapter?.let { toPos == it.itemCount - 1 } == true) {
                return false
            }
            // Only the latest target is kept; after a multi-step drag, targetPos is the final
            // resting row and startPos the row where the drag began. It is reset once the order
            // is saved.
            targetPos = toPos
            // Swaps the entries in the list from getFeedsItems and reports the move so the rows
            // animate without rebinding.
            Collections.swap(adapter.getFeedsItems(), fromPos, toPos)
            recyclerView.adapter?.notifyItemMoved(fromPos, toPos)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        override fun isLongPressDragEnabled(): Boolean {
            return false
        }

        override fun onMoved(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            fromPos: Int,
            target: RecyclerView.ViewHolder,
            toPos: Int,
            x: Int,
            y: Int
        ) {
            super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
        }

        override fun onSelectedChanged(
            viewHolder: RecyclerView.ViewHolder?,
            actionState: Int
        ) {
            super.onSelectedChanged(viewHolder, actionState)
            // The idle state comes once the drag ends, so the order is saved once per drag, not
            // once per step. Positions include the header. Example: dragging the first widget from
            // row 1 down to row 3 calls updateFeedsOrder(1, 3). A drag with no move passes -1 as
            // the target.
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE){
                updateFeedsOrder(startPos, targetPos)
                // The "pos_updated" payload tells the adapter to partly rebind the dropped row.
                adapter.notifyItemChanged(targetPos, "pos_updated")
                targetPos = -1
            }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
        }

    })


    /**
     * Passes adapter positions, header included, unchanged to the view model.
     */
    fun updateFeedsOrder(currentPos: Int, targetPos: Int) {
        myFeedsViewModel.reorderWidgetList(currentPos, targetPos)
    }

    /**
     * The only way a drag starts, because isLongPressDragEnabled returns false.
     */
    private fun startDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    override fun updateShared(changedPackageName: String) {
    }

    /**
     * Returns early if the fragment has been detached. The request and launch both run
     * asynchronously, and the flag is set only when the launched flow reports success.
     */
    private fun showFeedbackDialog() {
        try {
            activity?.let {
                if(isAdded.not()) return
                val manager = ReviewManagerFactory.create(requireContext())
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val flow = manager.launchReviewFlow(it, task.result)
                        flow.addOnCompleteListener { flowTask ->
                            if (flowTask.isSuccessful) {
                                sharedPreferencesHelper.setFeedbackDialogShown()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }
}
