/*
 * Each card's children are replaced by one plain TextView, which is kept so that later setters can
 * update it. Setters called before inflateCalAndScreenTimeWidgets change nothing, as the views are
 * still null.
 */
package com.app.flowlauncher.homeScreen

import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.flowlauncher.MeetingModel
import javax.inject.Inject

/** Fills the home screen's calendar card (next event) and screen-time card (today's total). */
class HomeEventWidgetProvider @Inject constructor() {
    private var calendarText: TextView? = null
    private var screenTimeText: TextView? = null

    fun inflateCalAndScreenTimeWidgets(calendarView: View, screenTimeView: View) {
        // Inflating again carries over the text shown last, so a rebuilt card keeps the current
        // event and screen time instead of resetting.
        calendarText = cardText(calendarView, calendarText?.text ?: NO_EVENTS)
        screenTimeText = cardText(screenTimeView, screenTimeText?.text ?: "Screen time today: 0m")
    }

    private fun cardText(card: View, text: CharSequence) = TextView(card.context).also {
        it.text = text
        (card as ViewGroup).removeAllViews()
        card.addView(it)
    }

    /**
     * Null shows the no-events text. Otherwise it shows the 24-hour start time, two spaces, then
     * the title, so a 9:05 start gives "09:05  Standup".
     */
    fun setCalendarText(meetingModel: MeetingModel?) {
        calendarText?.text = meetingModel?.let {
            "${DateFormat.format("HH:mm", it.startTime)}  ${it.title}"
        } ?: NO_EVENTS
    }

    fun setScreenTimeText(screenTime: String) {
        screenTimeText?.text = "Screen time today: $screenTime"
    }

    private companion object {
        const val NO_EVENTS = "No upcoming events"
    }
}
