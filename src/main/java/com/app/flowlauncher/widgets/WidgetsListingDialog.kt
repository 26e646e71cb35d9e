/*
 * Fills a list of widget rows and adds the picked one to the stored selection. The launcher's own
 * widgets come first, with one habit tracker per habit from HabitViewModel, minus any already
 * selected, and then every installed app widget provider. An app widget goes through
 * WidgetsService: allocate an id, bind it (maybe after asking the user), start its configure
 * activity if it has one, or else save it at once. While the dialog exists it stays registered
 * with the service, so any pick dismisses every registered widget dialog.
 */
package com.app.flowlauncher.widgets

import android.app.Activity
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.WidgetsListingDialogBinding
import com.app.flowlauncher.habitTracker.Habit
import com.app.flowlauncher.habitTracker.HabitViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Lists the launcher's own widgets not yet on the feed (one habit tracker per habit) and the
 * installed app widgets; picking one adds it.
 */
class WidgetsListingDialog : BottomSheetDialogFragment() {

    @Inject lateinit var widgetsService: WidgetsService
    @Inject lateinit var sharedPreferencesHelper: SharedPreferencesHelper
    @Inject lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: WidgetsListingDialogBinding
    /**
     * Holds the allocated id across the bind permission round trip, since the result callback gets
     * no id.
     */
    private var pendingWidgetId = -1

    /**
     * Registered as a field so it exists before the fragment is created, which the Activity Result
     * API requires.
     */
    private val bindWidgetLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onAppWidgetBound(pendingWidgetId)
            } else {
                // A refused binding frees the allocated id on the host.
                widgetsService.deleteAppWidgetId(pendingWidgetId)
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the @Inject fields before onCreateView uses them.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = WidgetsListingDialogBinding.inflate(inflater)
        widgetsService.addWidgetDialog(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Draws the list once without habits, so rows show before the first habit data arrives.
        showWidgets(emptyList())
        ViewModelProvider(this, viewModelFactory)[HabitViewModel::class.java].habits
            .observe(viewLifecycleOwner) { showWidgets(it) }
    }

    override fun onDestroy() {
        widgetsService.removeWidgetDialog(this)
        super.onDestroy()
    }

    private fun showWidgets(habits: List<Habit>) {
        val selected = sharedPreferencesHelper.getSelectedAppWidgetsSync()
        val ownWidgets = listOf(
            WidgetModel(WidgetsService.EVENTS_WIDGET_ID) to getString(R.string.feed_events),
            WidgetModel(WidgetsService.TODO_WIDGET_ID) to getString(R.string.feed_todos),
            WidgetModel(WidgetsService.SCREEN_TIME_WIDGET_ID) to getString(R.string.feed_screen_time),
        ) + habits.map {
            WidgetModel(WidgetsService.HABIT_TRACKER_WIDGET_ID, it.id) to getString(R.string.widget_habit, it.name)
        }
        // Cleared first because each habit change redraws the whole list.
        binding.widgetsList.removeAllViews()
        // WidgetModel is a data class, so the filter compares both widget id and habit id. A
        // habit's tracker is hidden only when that same habit is already selected.
        for ((widget, name) in ownWidgets.filter { it.first !in selected }) {
            addRow(name) { addWidget(widget) }
        }
        // App widget providers are not filtered against the selection.
        for (info in widgetsService.getAllAppsWidgetsDetails()) {
            addRow(info.loadLabel(requireContext().packageManager)) { addAppWidget(info) }
        }
    }

    private fun addRow(name: CharSequence, onClick: () -> Unit) {
        val row = layoutInflater.inflate(R.layout.widget_list_item, binding.widgetsList, false) as TextView
        row.text = name
        row.setOnClickListener { onClick() }
        binding.widgetsList.addView(row)
    }

    private fun addWidget(widget: WidgetModel) {
        sharedPreferencesHelper.setSelectedAppWidgets(widget)
        widgetsService.dismissAllWidgetDialogs()
    }

    private fun addAppWidget(info: AppWidgetProviderInfo) {
        pendingWidgetId = widgetsService.allocateAppWidgetId()
        // True means bound without a prompt. False means the prompt is showing, and the result
        // arrives in bindWidgetLauncher.
        if (widgetsService.bindAppWidget(pendingWidgetId, info, bindWidgetLauncher)) {
            onAppWidgetBound(pendingWidgetId)
        }
    }

    private fun onAppWidgetBound(widgetId: Int) {
        // When a configure activity starts, the widget is not saved here. Only a widget without a
        // configure activity is added at once.
        if (!widgetsService.configureAppWidget(requireActivity(), widgetId)) {
            addWidget(WidgetModel(widgetId))
        }
    }
}
