/*
 * Checks the focus timer from the home shortcut through the duration dialog. The chosen minutes
 * start PomodoroTimerService, its ticks update the home card, and the stop sheet stops the
 * service. The service is built and run by hand from the recorded start intent. The timer status
 * is read from stored preferences.
 */
package com.app.flowlauncher.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.homeScreen.HomeTestKit
import com.app.flowlauncher.homeScreen.HomeTestKit.app
import com.app.flowlauncher.homeScreen.HomeTestKit.homeScreen
import com.app.flowlauncher.homeScreen.HomeTestKit.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FocusTimerTest {

    private fun status() = SharedPreferencesHelper(app).getPomodoroStatus()

    @Test
    fun focusStartsACountdownTheHomeShowsAndTheStopSheetEndsIt() {
        HomeTestKit.passGate()
        val home = HomeTestKit.startHome().get()
        val screen = home.homeScreen()
        val focus = screen.binding.homeScreenPomodoroCallMessagesLayout
        focus.focusBtn.performClick()
        idle()
        val dialog = screen.parentFragmentManager.fragments.filterIsInstance<PomodoroDialog>().single()
        dialog.requireView().findViewById<View>(R.id.minutes_25)!!.performClick()
        // Choosing 25 minutes sends the minutes as the string extra TIMER.
        val start = shadowOf(app).nextStartedService
        assertEquals("25", start.getStringExtra("TIMER"))

        val service = Robolectric.buildService(PomodoroTimerService::class.java, start).create().startCommand(0, 1)
        idle()
        // The first tick shows the full 25 : 00, and one more second of looper time gives 24 : 59.
        assertEquals("25 : 00", focus.pomodoroTimer.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals("24 : 59", focus.pomodoroTimer.text.toString())
        assertEquals("POMODORO_RUNNING", status())

        focus.pomodoroStopView.performClick()
        idle()
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<PomodoroStopBottomSheet>().single()
        sheet.requireView().findViewById<View>(R.id.stop_btn)!!.performClick()
        // Stopping only records the stop, so the service is destroyed by hand to let the home card
        // react.
        assertEquals(PomodoroTimerService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        service.destroy()
        idle()
        assertEquals(View.GONE, focus.pomodoroTimerCardView.visibility)
        assertEquals(View.VISIBLE, focus.focusBtn.visibility)
        assertEquals("POMODORO_STOPPED", status())
    }

    @Test
    fun theCountdownBroadcastsEachSecondLeftAndStopsItselfAtZero() {
        // A one-minute timer run for two minutes of looper time sends 60 broadcasts, counting 60
        // down to 1 with none for 0. The service then stops itself.
        val intent = Intent(app, PomodoroTimerService::class.java).putExtra("TIMER", "1")
        val service = Robolectric.buildService(PomodoroTimerService::class.java, intent).create().startCommand(0, 1).get()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.MINUTES)
        val seconds = shadowOf(app).broadcastIntents.filter { it.hasExtra("TIME_REMAINING") }
        assertEquals((60L downTo 1L).toList(), seconds.map { it.getLongExtra("TIME_REMAINING", -1) })
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
