/*
 * Shows a two-column grid of wallpapers, lets the user pick one and sets it as the system
 * wallpaper, with access gated on premium status. In onCreate the adapter's click callback stores
 * the chosen path in imageFile and calls setImage, which sends non-premium users to the premium
 * screen and offers premium users either a photo chooser or a bottom sheet. A picked photo returns
 * through onActivityResult to setWallFromMyPhotos, while changeWallpaper applies the stored
 * imageFile. Both paths save the path in preferences and hand the decoded bitmap to
 * setPhoneBackground. The wallpaper helper loads or fetches wallpaper data and reports progress
 * back through the listener methods.
 */
package com.app.flowlauncher.wallpaper

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.GridSpacingItemDecoration
import com.app.flowlauncher.allApps.AnalyticsConstants
import com.app.flowlauncher.billing.BillingViewModel
import com.app.flowlauncher.billing.PremiumActivityV2
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.ActivityWallpaperBinding
import com.app.flowlauncher.homeScreen.WallpaperHelperListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WallpaperActivity : BaseActivity(), WallpaperHelperListener {

    private lateinit var binding: ActivityWallpaperBinding
    /**
     * Path of the selected wallpaper. The adapter callback sets it, or setWallFromMyPhotos sets it
     * to the picked URI's string, and changeWallpaper reads it; empty means nothing has been
     * chosen.
     */
    private var imageFile: String = ""
    /**
     * Request code that onActivityResult matches against, so results from other launches are
     * ignored.
     */
    private val PICK_IMAGE = 1
    /**
     * Decides whether setImage gives a premium user the photo chooser (true) or the configuration
     * bottom sheet (false).
     */
    private var isCustomImage = false
    private lateinit var adapter: WallpaperRecyclerAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: BillingViewModel

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper


    /**
     * Fetches fresh data when any wallpaper is missing locally or the cache is stale, and
     * otherwise loads from the cache; if the helper is null, nothing happens.
     */
    private fun refreshWallpapers() {
        if (getWallpaperHelper()?.checkIfAllWallpapersExistLocally() == true) {
            if (getWallpaperHelper()?.shouldRefreshWallpaperCache() == true) {
                getWallpaperHelper()?.fetchWallpaperData()
            } else {
                getWallpaperHelper()?.retrieveImageFilesFromCache()
            }
        } else {
            getWallpaperHelper()?.fetchWallpaperData()
        }
    }

    private fun setImage() {

        // Non-premium users get an analytics event and the premium screen, both tagged with the
        // source "wallpaper", and no wallpaper is set.
        if (!isPremiumUser()) {
            firebaseAnalytics.logEvent(AnalyticsConstants.Events.PREMIUM_CLICKED, bundleOf(AnalyticsConstants.Properties.SOURCE to "wallpaper"))
            val intent = Intent(this, PremiumActivityV2::class.java)
            intent.putExtra("source", "wallpaper")
            startActivity(intent)
        } else {
            if (isCustomImage) {
                val intent = Intent()
                intent.type = "image/*"
                intent.action = Intent.ACTION_GET_CONTENT
                startActivityForResult(
                    Intent.createChooser(intent, "Select Photo"),
                    PICK_IMAGE
                )
            } else {
                val bottomSheet = WallpaperConfBottomSheet()
                bottomSheet.show(supportFragmentManager, "")
            }
        }
    }

    /**
     * The helper saves the decoded bitmap, and the path it returns, not imageFile, goes to
     * preferences. A null URI or a null result from saveImage ends in the error toast.
     */
    private fun setWallFromMyPhotos(data: Intent?) {
        val image = data?.data
        if (image != null) {
            val file = File(image.toString())
            imageFile = file.toString()
            // Decodes through the content resolver because the URI is content, not a file path;
            // use closes the stream even if decoding fails.
            val bitmap = contentResolver.openInputStream(image)?.use { BitmapFactory.decodeStream(it) }
            val fileAdded = getWallpaperHelper()?.saveImage(bitmap)
            if (fileAdded != null) {
                sharedPreferencesHelper.setBackgrouundImageFile(fileAdded)
                if (bitmap != null) {
                    setPhoneBackground(bitmap)
                }
                Toast.makeText(this, "Wallpaper changed", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(
                    this,
                    "Something went wrong. Try different image",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(this, "Something went wrong. Try different image", Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick or any other request code leaves the wallpaper unchanged.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK) {
            setWallFromMyPhotos(data)
        }
    }


    fun changeWallpaper() {
        viewModel.firebaseAnalytics.logEvent(AnalyticsConstants.Events.WALLPAPER, Bundle())
        // An empty imageFile is still saved and passed to the adapter, but no bitmap is decoded or
        // set for it; nor is one set for a file that does not decode.
        sharedPreferencesHelper.setBackgrouundImageFile(imageFile)
        // Reads the value back from preferences so the adapter marks exactly what was stored.
        adapter.setBackgroundImageFile(sharedPreferencesHelper.getBackgroundImageFile())
        if (imageFile.isNotEmpty()) {
            BitmapFactory.decodeFile(imageFile)?.let { setPhoneBackground(it) }
        }
        // The payload lets the adapter rebind only the selection state of each item rather than
        // redraw it fully.
        adapter.notifyItemRangeChanged(0, adapter.itemCount, "wallpaper_changed")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWallpaperBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model must exist before changeWallpaper runs, since it supplies the analytics
        // instance used there.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[BillingViewModel::class.java]
        this.lifecycle.addObserver(viewModel.billingLifecycleObserver)
        fetchAllFiles()
        // The adapter starts with an empty list and the saved background file, so the current
        // wallpaper can be marked.
        adapter = WallpaperRecyclerAdapter(mutableListOf(), sharedPreferencesHelper.getBackgroundImageFile()) { imageFile, _ ->
            this.imageFile = imageFile
            setImage()
        }
        refreshWallpapers()

        binding.header.setOnClickListener {
            // Tapping the header asks the helper to clear the stored wallpaper files.
            getWallpaperHelper()?.clearWallpaperFiles()
        }

        binding.wallpapersRecycler.adapter = adapter
        binding.wallpapersRecycler.layoutManager = GridLayoutManager(this, 2)
        // The first argument matches the grid's span count of 2 set above.
        binding.wallpapersRecycler.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                50,
                true
            )
        )
        window.statusBarColor = Color.parseColor("#1a1a1a");
    }


    fun setPhoneBackground(image: Bitmap) {
        // The toast shows at once, before setBitmap finishes and even if it then fails.
        Toast.makeText(applicationContext, "Wallpaper changed", Toast.LENGTH_SHORT)
            .show()
        // setBitmap runs on the IO dispatcher to keep the main thread free; the activity closes
        // only after it succeeds.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val wallpaperManager = WallpaperManager.getInstance(applicationContext)
                wallpaperManager.setBitmap(image)
                finish()
            } catch (e: IOException) {
                // On IOException the error goes to Crashlytics and the activity stays open.
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }
    }

    override fun showAllCachedWallpapers(filesList: List<File>) {
        runOnUiThread {
        }
    }

    override fun hideLoading() {
        // Going through runOnUiThread lets the helper call this from any thread.
        runOnUiThread {
            binding.progressBarCyclic.visibility = View.GONE
        }
    }

    override fun showLoading() {
        runOnUiThread {
            binding.progressBarCyclic.visibility = View.VISIBLE
        }
    }


}
