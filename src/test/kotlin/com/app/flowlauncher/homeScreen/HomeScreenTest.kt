/*
 * Exercises the home screen fragment with two fake launcher apps, Mail and Maps, installed before
 * each test, with onboarding passed. The tests pick favourites through FavoritesActivity and feed
 * the result back. They tap the call and clock shortcuts, double tap to lock through the app's
 * accessibility service, and swipe for the notification tray and the drawer. They also read the
 * calendar and screen-time cards. Started activities and services are read from Robolectric's
 * records, and where a service matters it is built and run by hand.
 */
package com.app.flowlauncher.homeScreen

import android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN
import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Looper
import android.os.SystemClock
import android.provider.AlarmClock
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.internal.statusbar.IStatusBarService
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.Customization.LockAccessibilityService
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.favorites.FavoritesActivity
import com.app.flowlauncher.homeScreen.HomeTestKit.app
import com.app.flowlauncher.homeScreen.HomeTestKit.homeScreen
import com.app.flowlauncher.homeScreen.HomeTestKit.idle
import com.app.flowlauncher.homeScreen.HomeTestKit.row
import com.app.flowlauncher.homeScreen.HomeTestKit.started
import com.app.flowlauncher.homeScreen.HomeTestKit.verticalPager
import com.app.flowlauncher.homeScreen.HomeTestKit.startedClass
import com.app.flowlauncher.settings.SettingsActivityV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    @Before
    fun setUp() {
        HomeTestKit.install("com.example.mail", "Mail")
        HomeTestKit.install("com.example.maps", "Maps")
        HomeTestKit.passGate()
    }

    @Test
    fun favouritesAreChosenShownLaunchedAndOfferAppOptions() {
        // Keeps the controller so the activity can be paused and resumed after the favourites
        // result.
        val controller = HomeTestKit.startHome()
        val screen = controller.get().homeScreen()
        assertEquals(View.VISIBLE, screen.binding.favoritesGroup.visibility)

        screen.binding.addFavoritesBtn.performClick()
        // Picking favourites is a request for a result, which is answered below with
        // receiveResult.
        val request = started()
        val favorites = Robolectric.buildActivity(FavoritesActivity::class.java, request).setup().get()
        val list = favorites.findViewById<RecyclerView>(R.id.apps_recycler)!!
        // Row 1 is Maps, as the stored favourites show, and clicking it marks the row activated.
        list.row(1).performClick()
        assertTrue(list.row(1).isActivated)
        favorites.findViewById<View>(R.id.done_btn)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(favorites).resultCode)
        assertEquals(listOf("Maps"), SharedPreferencesHelper(app).getFavoritesApps().map { it.labelName })

        shadowOf(controller.get()).receiveResult(request, Activity.RESULT_OK, null)
        // Pausing and resuming lets the screen reload its favourites, which hides the empty-state
        // group.
        controller.pause().resume()
        assertEquals(View.GONE, screen.binding.favoritesGroup.visibility)
        val row = screen.binding.favoritesRecycler.row(0)
        row.performClick()
        // install named each app's activity as the package plus ".Main", so this is the launch of
        // Maps.
        assertEquals("com.example.maps.Main", startedClass())

        row.performLongClick()
        idle()
        val options = screen.parentFragmentManager.findFragmentByTag("appOptionsDialog") as AppOptionsDialog
        options.requireView().findViewById<View>(R.id.uninstall_layout)!!.performClick()
        // Uninstall is started with a package: URI for the chosen app.
        assertEquals("package:com.example.maps", started().dataString)
        options.requireView().findViewById<View>(R.id.launcher_settings_layout)!!.performClick()
        assertEquals(SettingsActivityV2::class.java.name, startedClass())
    }

    @Test
    fun shortcutsOpenTheirAppsAndDoubleTapLocksWhenEnabled() {
        val screen = HomeTestKit.startHome().get().homeScreen()
        val shortcuts = screen.binding.homeScreenPomodoroCallMessagesLayout
        assertTrue(shortcuts.messageIv.drawable != null && shortcuts.callIv.drawable != null)
        shortcuts.callIv.performClick()
        assertEquals(Intent.ACTION_DIAL, started().action)
        screen.binding.timeText.performClick()
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, started().action)
        // From here on, a start with no matching activity fails, so the call shortcut shows its
        // toast instead of dialing.
        shadowOf(app).checkActivities(true)
        shortcuts.callIv.performClick()
        assertEquals("No dialer app found", ShadowToast.getTextOfLatestToast())

        SharedPreferencesHelper(app).setIsDoubleTapEnabled(true)
        val service = AccessibilityServiceInfo()
        // The resolve info is set through reflection so the service info names
        // LockAccessibilityService in the app's own package. The app then sees its lock service as
        // enabled.
        ReflectionHelpers.setField(service, "mResolveInfo", ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { packageName = app.packageName; name = LockAccessibilityService::class.java.name }
        })
        shadowOf(app.getSystemService(AccessibilityManager::class.java)).setEnabledAccessibilityServiceList(listOf(service))
        doubleTap(screen.binding.rootLayout)
        val lock = shadowOf(app).nextStartedService
        assertEquals("com.flowlauncher.LOCK", lock.action)
        // The started service is run by hand to show that the lock request reaches the
        // accessibility global action.
        val locker = Robolectric.buildService(LockAccessibilityService::class.java, lock).create().startCommand(0, 1).get()
        assertEquals(listOf(GLOBAL_ACTION_LOCK_SCREEN), shadowOf(locker).globalActionsPerformed)
    }

    /**
     * Sends down, up, down, up: i % 2 gives actions 0 and 1, which are ACTION_DOWN and ACTION_UP.
     * The events fall at 0, 20, 100 and 120 ms, all at point (1, 1).
     */
    private fun doubleTap(view: View) = SystemClock.uptimeMillis().let { t ->
        listOf(0L, 20L, 100L, 120L).forEachIndexed { i, at -> view.dispatchTouchEvent(MotionEvent.obtain(t, t + at, i % 2, 1f, 1f, 0)) }
    }

    @Test
    fun aSwipeDownBesideTheClockOrOnTheFavouritesOpensTheTrayAndASwipeUpTheDrawer() {
        var trayOpened = 0
        // The proxy counts calls to expandNotificationsPanel and answers null to every call. It is
        // registered as the statusbar service so the app's tray request reaches it.
        val statusBar = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IStatusBarService::class.java)) { _, method, _ ->
            if (method.name == "expandNotificationsPanel") trayOpened++
            null
        }
        ShadowServiceManager.addBinderService("statusbar", IStatusBarService::class.java, statusBar as IStatusBarService)
        // One favourite makes the favourites list non-empty, so it has a height to swipe on.
        SharedPreferencesHelper(app).setFavoritesApps(listOf(AppInfoModel("com.example.maps", "com.example.maps", "Maps", "com.example.maps.Main", null)))
        val home = HomeTestKit.startHome().get()
        val screen = home.homeScreen().binding
        // The first swipe goes 300 px down, 20 px in from the right edge, at the clock's vertical
        // middle. The returned function repeats it from the same point.
        val beside = home.swipe(screen.rootLayout, screen.rootLayout.width - 20, screen.timeText.top + screen.timeText.height / 2, 300)
        assertEquals(1, trayOpened)
        home.swipe(screen.favoritesRecycler, screen.favoritesRecycler.width / 2, screen.favoritesRecycler.height * 3 / 4, 300)
        assertEquals(2, trayOpened)
        // The same start point swiped 300 px up opens the drawer page and leaves the tray count at
        // 2.
        beside(-300)
        assertEquals(1 to 2, home.verticalPager().currentItem to trayOpened)
    }

    /** Swipes by [dy] through the window from ([x], [y]) in [view]; returns the same swipe by another dy. */
    private fun Activity.swipe(view: View, x: Int, y: Int, dy: Int): (Int) -> Unit {
        // Offsets the view-relative point by the view's place in the window, since the events go
        // to the decor view.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val swipe = { by: Int ->
            val t = SystemClock.uptimeMillis()
            for (i in 0..10) {
                val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
                window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, at[0] + x + 0f, at[1] + y + by * i / 10f, 0))
            }
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        }
        swipe(dy)
        return swipe
    }

    @Test
    fun widgetsShowTheNextEventAndTodaysScreenTimeAndNoBadgeAtVersion115() {
        // Usage of 65 minutes must read as 1h 5m on the screen-time card.
        HomeTestKit.used("com.example.maps", TimeUnit.MINUTES.toMillis(65))
        val binding = HomeTestKit.startHome().get().homeScreen().binding
        // The cards fill in from posted work, so a second of looper time is run before reading
        // them.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        val cards = listOf(binding.calendarViewLayout, binding.screenTimeViewLayout).map { (it.root.getChildAt(0) as TextView).text }
        assertEquals("[No upcoming events, Screen time today: 1h 5m]", cards.toString())
        // The update badge stays hidden.
        assertEquals(View.GONE, binding.updateBadge.visibility)
    }
}
