/*
 * Runs the countdown on a Handler bound to the main looper. onStartCommand resets the seconds and
 * posts tick, and tick reposts itself every second until the count reaches zero and then stops the
 * service. onDestroy clears pending ticks, stores the stopped status and sends the final
 * broadcast.
 */
package com.app.flowlauncher.settings

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.app.flowlauncher.SharedPreferencesHelper

/**
 * Counts a focus session down from "TIMER" minutes. Every second it broadcasts "FLOW_ZONE" with
 * TIME_REMAINING (seconds) and POMODORO_STATUS; at zero, or when stopped, it broadcasts
 * POMODORO_STOPPED. The status is kept in the preferences.
 */
class PomodoroTimerService : Service() {
    private val handler = Handler(Looper.getMainLooper())
    private var secondsRemaining = 0L

    /**
     * Broadcasts before decrementing. A 25 minute session sends 1500, 1499 … 1, and the tick after
     * the one that sent 1 finds zero and stops the service.
     */
    private val tick = object : Runnable {
        override fun run() {
            if (secondsRemaining <= 0) {
                stopSelf()
                return
            }
            broadcast(RUNNING)
            secondsRemaining--
            handler.postDelayed(this, 1000)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // An intent without TIMER changes nothing, and any running countdown goes on. With TIMER,
        // pending ticks are removed first so two tick chains never run together.
        intent?.getStringExtra("TIMER")?.let { minutes ->
            handler.removeCallbacks(tick)
            // A value that is not a number becomes 0, so the first tick stops the service at once.
            secondsRemaining = (minutes.toLongOrNull() ?: 0) * 60
            SharedPreferencesHelper(this).setPomodoroStatusStatus(RUNNING)
            handler.post(tick)
        }
        // START_NOT_STICKY means a countdown killed with the process is not restarted.
        return START_NOT_STICKY
    }

    private fun broadcast(status: String) {
        sendBroadcast(
            Intent("FLOW_ZONE").setPackage(packageName)
                .putExtra("TIME_REMAINING", secondsRemaining)
                .putExtra("POMODORO_STATUS", status)
        )
    }

    override fun onDestroy() {
        handler.removeCallbacks(tick)
        SharedPreferencesHelper(this).setPomodoroStatusStatus(STOPPED)
        // This last broadcast carries no TIME_REMAINING.
        sendBroadcast(Intent("FLOW_ZONE").setPackage(packageName).putExtra("POMODORO_STATUS", STOPPED))
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private companion object {
        const val RUNNING = "POMODORO_RUNNING"
        const val STOPPED = "POMODORO_STOPPED"
    }
}
