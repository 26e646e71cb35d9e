/*
 * Runs the wallpaper screens against a local WallpaperServer, whose url is stored in preferences
 * before each test. A shadow records the bitmap set as the home-screen wallpaper. The tests list
 * wallpapers by category and send non-free picks and My Photos to the paywall until premium is
 * granted. They also save and set a wallpaper through the bottom sheet, and check when the
 * files/wallpapers cache is reused or fetched again. Loading runs off the main thread, so helpers
 * wait for conditions while idling the looper.
 */
package com.app.flowlauncher.wallpaper

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.billing.PremiumActivityV2
import com.revenuecat.purchases.Purchases
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import wallpaperserver.WallpaperServer

/**
 * Holds the last bitmap set with the system flag. It is top-level so the shadow and the tests
 * share it.
 */
private var homeScreenWallpaper: Bitmap? = null

/** Robolectric 4.18.1's own WallpaperManager shadow names an SDK 36 class and fails to load on SDK 35. */
@Implements(WallpaperManager::class)
class WallpaperManagerSdk35Shadow {
    @Implementation
    fun setBitmap(bitmap: Bitmap, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int {
        // which is a bit mask, so a call that sets both the system and lock screen also counts.
        if (which and WallpaperManager.FLAG_SYSTEM != 0) homeScreenWallpaper = bitmap
        // Returns a non-zero wallpaper id, since setBitmap reports failure as 0.
        return 1
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WallpaperManagerSdk35Shadow::class])
class WallpaperActivityV2Test {

    private val app = RuntimeEnvironment.getApplication()
    private val server = WallpaperServer()
    private val wallpapersDir get() = File(app.filesDir, "wallpapers")

    @Before
    fun pointAppAtServer() = SharedPreferencesHelper(app).setWallpaperServerUrl(server.url)

    @After
    fun stopServer() = server.stop()

    private fun waitFor(condition: () -> Boolean) {
        // Runs up to 300 rounds of 20 ms looper time plus a 20 ms real sleep, about six seconds of
        // real waiting, before failing.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    private fun open(): WallpaperActivityV2 {
        val activity = Robolectric.buildActivity(WallpaperActivityV2::class.java).setup().get()
        // The grid counts as loaded once it holds more than one item.
        waitFor { activity.findViewById<RecyclerView>(R.id.wallpapers_recycler)!!.adapter!!.itemCount > 1 }
        return activity
    }

    private fun item(list: RecyclerView, position: Int): View {
        // Idles so the list lays out and binds the row before it is looked up by adapter position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /**
     * The save and set buttons live in the dialog of the single WallpaperConfBottomSheet.
     */
    private fun sheetButton(activity: WallpaperActivityV2, id: Int): View =
        activity.supportFragmentManager.fragments.filterIsInstance<WallpaperConfBottomSheet>()
            .single().dialog!!.findViewById<View>(id)!!

    @Test
    fun listsByCategorySetsSavesAndSendsNonFreeToPaywall() {
        val activity = open()
        val grid = activity.findViewById<RecyclerView>(R.id.wallpapers_recycler)!!
        val categories = activity.findViewById<RecyclerView>(R.id.wall_categories_recycler)!!
        assertEquals(listOf("All", "Nature", "Abstract", "My Photos"),
            (0 until 4).map { (item(categories, it) as TextView).text.toString() })
        // The first wallpaper is tagged as the current one.
        assertEquals(View.VISIBLE, item(grid, 0).findViewById<View>(R.id.current_tag)!!.visibility)

        click(item(categories, 1))
        // Nature holds three wallpapers, and the one at position 2 is not free, so it opens the
        // paywall.
        assertEquals(3, grid.adapter!!.itemCount)
        click(item(grid, 2))
        val paywall = shadowOf(activity).nextStartedActivity
        assertEquals(PremiumActivityV2::class.java.name, paywall.component!!.className)
        assertEquals("wallpaperV2", paywall.getStringExtra("source"))

        // The public Pictures folder is created so the save to gallery has somewhere to write.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs()
        click(item(grid, 1))
        click(sheetButton(activity, R.id.save_gallery_btn))
        assertEquals("Image saved to Gallery", ShadowToast.getTextOfLatestToast())

        val myPhotos = activity.findViewById<View>(R.id.custom_image)!!
        click(myPhotos)
        assertEquals(PremiumActivityV2::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Granting premium lets My Photos open the image chooser instead of the paywall.
        Purchases.sharedInstance.grantEntitlementForTests("premium")
        click(myPhotos)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)

        click(item(grid, 1))
        click(sheetButton(activity, R.id.set_wallpaper_btn))
        // Setting the wallpaper finishes the screen once done, and by then the shadow has caught
        // the bitmap.
        waitFor { activity.isFinishing }
        assertNotNull(homeScreenWallpaper)
    }

    @Test
    fun missingOrStaleCacheIsFetchedAndFreshCacheIsRead() {
        // The first open fills the cache. Rewriting teal.png, then seeing it unchanged after the
        // next open, shows a fresh cache is read as is.
        open()
        val teal = File(wallpapersDir, "teal.png")
        teal.writeText("cached")
        open()
        assertEquals("cached", teal.readText())

        // A missing file is fetched again on the next open.
        File(wallpapersDir, "violet.png").delete()
        open()
        assertTrue(File(wallpapersDir, "violet.png").exists())

        teal.writeText("cached")
        // An old folder time marks the whole cache stale, so teal.png is replaced.
        wallpapersDir.setLastModified(0)
        open()
        assertNotEquals("cached", teal.readText())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCachedWallpaperThatIsGoneIsNeitherSavedNorSet() {
        val activity = open()
        val grid = activity.findViewById<RecyclerView>(R.id.wallpapers_recycler)!!
        // forest.png is the file behind grid item 1. With it gone, saving reports failure and
        // setting leaves the screen open.
        File(wallpapersDir, "forest.png").delete()
        click(item(grid, 1))
        click(sheetButton(activity, R.id.save_gallery_btn))
        assertEquals("Failed to save image", ShadowToast.getTextOfLatestToast())
        click(item(grid, 1))
        click(sheetButton(activity, R.id.set_wallpaper_btn))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theFirstWallpaperScreenSendsAFreeUserToThePaywall() {
        // The older WallpaperActivity sends a click on its first wallpaper to the paywall with
        // source wallpaper.
        val activity = Robolectric.buildActivity(WallpaperActivity::class.java).setup().get()
        click(item(activity.findViewById(R.id.wallpapers_recycler)!!, 0))
        assertEquals("wallpaper", shadowOf(activity).nextStartedActivity.getStringExtra("source"))
    }
}
