/*
 * Exposes the saved widget list live and reorders it in preferences. The feed's positions count
 * the header row, so each is shifted down by one before it indexes the saved list.
 */
package com.app.flowlauncher.feeds

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.widgets.WidgetModel
import javax.inject.Inject

class MyFeedsViewModel @Inject constructor(
    private val sharedPreferencesHelper: SharedPreferencesHelper
) : ViewModel() {

    val widgetsLiveData: LiveData<List<WidgetModel>> = sharedPreferencesHelper.getSelectedAppWidgetsLive()

    /** Moves a widget between two adapter positions (the header is position 0) and saves the order. */
    fun reorderWidgetList(fromPosition: Int, toPosition: Int) {
        val widgets = sharedPreferencesHelper.getSelectedAppWidgetsSync()
        val from = fromPosition - 1
        val to = toPosition - 1
        // Position 0, the header, becomes -1, and the footer lands one past the end, so both are
        // out of range and leave the saved list untouched, as does a move onto itself.
        if (from == to || from !in widgets.indices || to !in widgets.indices) return
        widgets.add(to, widgets.removeAt(from))
        sharedPreferencesHelper.setSelectedAppWidgetsList(widgets)
    }
}
