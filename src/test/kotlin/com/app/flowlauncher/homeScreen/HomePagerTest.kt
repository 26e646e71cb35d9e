/*
 * Checks the home activity's two-page horizontal pager and its nested vertical pager once the
 * onboarding gate is passed. Back from page 1 returns to page 0. Opening the vertical pager's
 * second page locks horizontal swiping until a home-key broadcast resets both.
 */
package com.app.flowlauncher.homeScreen

import android.content.Intent
import com.app.flowlauncher.homeScreen.HomeTestKit.app
import com.app.flowlauncher.homeScreen.HomeTestKit.idle
import com.app.flowlauncher.homeScreen.HomeTestKit.verticalPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomePagerTest {

    @Test
    fun afterTheGateTheHomePagerShowsHomeThenDrawerAndBackOrHomeReturn() {
        HomeTestKit.passGate()
        val home = HomeTestKit.startHome().get()
        val pager = home.binding.homeViewPager
        assertFalse(home.isFinishing)
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)
        assertTrue(home.verticalPager().isShown)

        pager.currentItem = 1
        idle()
        home.onBackPressed()
        idle()
        assertEquals(0, pager.currentItem)

        home.verticalPager().currentItem = 1
        idle()
        assertFalse(pager.isUserInputEnabled)
        // A close-system-dialogs broadcast with reason homekey is how the platform reports a home
        // press.
        app.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"))
        idle()
        assertEquals(0, home.verticalPager().currentItem)
        assertTrue(pager.isUserInputEnabled)
    }
}
