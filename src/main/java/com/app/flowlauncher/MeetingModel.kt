/*
 * One calendar event instance, with start and end in epoch milliseconds.
 */
package com.app.flowlauncher

data class MeetingModel(val eventId: String, val title: String, val startTime: Long, val endTime: Long)
