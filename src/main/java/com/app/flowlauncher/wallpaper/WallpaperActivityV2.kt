/*
 * Shows a grid of wallpapers with category filtering and lets the user apply one as the
 * home-screen wallpaper, save it to the gallery, or pick a photo of their own. onCreate builds two
 * adapters: the category callback filters refreshedWallData into the wallpaper adapter, and a
 * wallpaper tap stores its path in imageFile before the premium gate runs. Wallpaper data arrives
 * through the WallpaperHelperListener callback showAllCachedWallpapers, which fills
 * refreshedWallData and the category list, so a category tap relies on that callback having
 * already run. setWallpaper and downloadImage act on whatever imageFile holds, and treat an empty
 * path as a plain black wallpaper sized to the display.
 */
package com.app.flowlauncher.wallpaper

import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.GridSpacingItemDecoration
import com.app.flowlauncher.allApps.AnalyticsConstants
import com.app.flowlauncher.billing.BillingViewModel
import com.app.flowlauncher.billing.PremiumActivityV2
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.ActivityWallpapersV2Binding
import com.app.flowlauncher.homeScreen.WallpaperHelperListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject

class WallpaperActivityV2 : BaseActivity(), WallpaperHelperListener {

    /**
     * Request code matched in onActivityResult to recognise the result of the photo chooser
     * started in isWallpaperAllowed.
     */
    private val PICK_IMAGE = 1
    /**
     * Path of the last wallpaper tapped in the grid; it is reset to empty in onCreate, and
     * setWallpaper and downloadImage read the empty value as the black-wallpaper case.
     */
    private lateinit var imageFile: String
    private lateinit var binding: ActivityWallpapersV2Binding
    private lateinit var adapter: WallpaperRecyclerAdapter
    private lateinit var wallCategoriesAdapter: WallCategoriesAdapter
    private lateinit var viewModel: BillingViewModel

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Full list of wallpaper and file pairs from the last showAllCachedWallpapers call; every
     * category filter starts from this list rather than from the adapter's current data, so
     * switching categories never narrows an already filtered list.
     */
    private lateinit var refreshedWallData : List<Pair<WallpaperModel, File>>
    /**
     * Tells isWallpaperAllowed whether to open the photo chooser or the wallpaper sheet; each grid
     * tap clears it and a tap on customImage sets it.
     */
    private var isCustomImage : Boolean = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWallpapersV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        imageFile = ""
        isCustomImage = false


        // Adds the view model's billing observer to this activity's lifecycle so that it receives
        // the activity's lifecycle events; isWallpaperAllowed later consults isPremiumUser.
        viewModel = ViewModelProvider(this, viewModelFactory).get(BillingViewModel::class.java)
        lifecycle.addObserver(viewModel.billingLifecycleObserver)

        // The adapter starts empty and is given the currently saved background file; its callback
        // records the tapped path and passes the wallpaper's free flag to the premium gate.
        adapter = WallpaperRecyclerAdapter(
            mutableListOf(),
            sharedPreferencesHelper.getBackgroundImageFile()
        ) { imageFile, isFreeWall ->
            this.imageFile = imageFile
            // Clearing the flag is needed because an earlier tap on customImage may have left it
            // true, which would make a grid tap open the photo chooser.
            isCustomImage = false
            isWallpaperAllowed(isFreeWall)
        }

        //init Category adapter
        wallCategoriesAdapter = WallCategoriesAdapter(mutableListOf()) {
            // There are three cases: "All" shows the full list, "My Photos" hides and empties the
            // grid in favour of the customImage button, and any other label is matched exactly
            // against WallpaperModel.category. For example, with wallpapers in categories Nature,
            // City and Nature, tapping Nature leaves two items.
            if(it == "All") {
                binding.wallpapersRecycler.visibility = View.VISIBLE
                binding.customImage.visibility = View.GONE
                adapter.setWallpaperData(refreshedWallData)
            }else if(it == "My Photos"){
                binding.wallpapersRecycler.visibility = View.GONE
                binding.customImage.visibility = View.VISIBLE
                adapter.setWallpaperData(mutableListOf())
            }else {
                binding.wallpapersRecycler.visibility = View.VISIBLE
                binding.customImage.visibility = View.GONE
                adapter.setWallpaperData(refreshedWallData.filter { wData -> wData.first.category == it }
                    .toMutableList())
            }
            // Full redraw after each category switch, whichever branch ran.
            adapter.notifyDataSetChanged()
        }
        binding.wallCategoriesRecycler.adapter = wallCategoriesAdapter

        binding.wallpapersRecycler.adapter = adapter
        binding.wallpapersRecycler.layoutManager = GridLayoutManager(this, 2)
        // The decoration's span count of 2 matches the layout manager's two columns.
        binding.wallpapersRecycler.addItemDecoration(GridSpacingItemDecoration(2, 22, true))

        // Results come back through the listener callbacks, not as a return value.
        refreshWallpapers()

        // A personal photo is gated as a paid feature: passing false means only premium users
        // reach the chooser.
        binding.customImage.setOnClickListener{
            isCustomImage = true
            isWallpaperAllowed(false)
        }


    }


    override fun onDestroy() {
        super.onDestroy()
        // These are called with index 0 and "All", the same label that the category callback
        // treats as the unfiltered list.
        setSelectedItem(0)
        setSelectedCategory("All")
    }

    /**
     * Gate shared by grid taps and the customImage button. A free wallpaper or a premium user goes
     * on to the photo chooser when isCustomImage is set, and otherwise to
     * WallpaperConfBottomSheet; any other user is logged as a premium click and sent to
     * PremiumActivityV2 with source wallpaperV2.
     */
    private fun isWallpaperAllowed(isFreeWall: Boolean) {
        if (isFreeWall || isPremiumUser()) {

            if(isCustomImage){
                val intent = Intent()
                intent.setType("image/*")
                intent.setAction(Intent.ACTION_GET_CONTENT)
                // The result is handled in onActivityResult under PICK_IMAGE.
                startActivityForResult(
                    Intent.createChooser(intent, "Select Photo"),
                    PICK_IMAGE
                )
            }else {
                WallpaperConfBottomSheet().show(supportFragmentManager, "")
            }

        } else {
            // Show the "Pro only" content
            firebaseAnalytics.logEvent(AnalyticsConstants.Events.PREMIUM_CLICKED, Bundle().apply{
                putString(AnalyticsConstants.Properties.SOURCE, "wallpaperV2")
            })
            val intent = Intent(this, PremiumActivityV2::class.java)
            intent.putExtra("source", "wallpaperV2")
            startActivity(intent)
        }
    }

    /**
     * When any wallpaper is missing locally, or the cache is due for a refresh, the data is
     * fetched again; otherwise the cached files are read. A null helper makes every branch do
     * nothing, so the grid stays empty.
     */
    private fun refreshWallpapers() {
        Log.i("Wallpapers","Refresh Wallpapers")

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

    /**
     * Joins the saved wallpaper list with the files by exact name match; a model without a file is
     * dropped, and if several files share a name only the first is used. For example, models a.jpg
     * and b.jpg with only a.jpg on disk give one grid item.
     */
    override fun showAllCachedWallpapers(filesList: List<File>) {
        runOnUiThread {
            // Update the UI on the main thread

            val wallpaperList = sharedPreferencesHelper.getWallpaperList()
            val adapterData = mutableListOf<Pair<WallpaperModel, File>>()

            wallpaperList.forEach{ wModel ->
                filesList.firstOrNull { file ->
                    wModel.name == file.name
                }?.let { file ->
                        adapterData.add(Pair(wModel,file))
                    }
            }
            adapter.setWallpaperData(adapterData)
            refreshedWallData = adapterData
            adapter.notifyDataSetChanged()

            // Categories come from all saved models, including those whose file is missing, so a
            // category can exist with no items. Order of first appearance is kept, with "All"
            // first and "My Photos" last, matching the labels handled in the category callback.
            val uniqueCategories : MutableList<String> = wallpaperList.map { wModel -> wModel.category }.distinct().toMutableList()
            uniqueCategories.add(0,"All")
            uniqueCategories.add("My Photos")
            wallCategoriesAdapter.setCategories(uniqueCategories)
            wallCategoriesAdapter.notifyDataSetChanged()
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }


    /**
     * Writes the bitmap as a full-quality JPEG, named with the current time in milliseconds, into
     * the public Pictures directory, then asks the media scanner to index it. Returns the file's
     * Uri, or null after an IO or permission failure, which is recorded to Crashlytics; only the
     * permission case shows a toast.
     */
    private fun saveImageToGallery(bitmap: Bitmap): Uri? {
        val filename = "flow_${System.currentTimeMillis()}.jpg"
        val imagePath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val imageFile = File(imagePath, filename)

        try {
            FileOutputStream(imageFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }

            MediaScannerConnection.scanFile(
                applicationContext,
                arrayOf(imageFile.absolutePath),
                arrayOf("image/jpeg"),
                null
            )

            return Uri.fromFile(imageFile)
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        } catch (e: SecurityException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Toast.makeText(
                this, "Please give write access to save image", Toast.LENGTH_SHORT
            ).show()
        }
        return null
    }

    /**
     * Only a successful result for PICK_IMAGE is acted on; a cancelled chooser does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            setWallFromMyPhotos(data)
        }
    }

    /**
     * Decodes the chosen image, hands it to the wallpaper helper to save, stores the returned path
     * as the background file and then applies the bitmap. A missing Uri and a null path from
     * saveImage both show the same error toast.
     */
    private fun setWallFromMyPhotos(data: Intent?) {
        val uri: Uri? = data?.data

        uri?.let { pickedUri ->
            val bitmap =
                contentResolver.openInputStream(pickedUri)?.use { BitmapFactory.decodeStream(it) }

            val myPhotoFile : String? = getWallpaperHelper()?.saveImage(bitmap)
            if(myPhotoFile != null) {
                sharedPreferencesHelper.setBackgrouundImageFile(myPhotoFile)
                // The wallpaper is applied only when the stream decoded to a bitmap.
                bitmap?.apply {
                    setPhoneBackground(this)
                }
            }else{
                Toast.makeText(
                    this,
                    "Something went wrong. Try different image", Toast.LENGTH_SHORT
                ).show()
            }
        } ?: Toast.makeText(this, "Something went wrong. Try different image", Toast.LENGTH_SHORT)
            .show()
    }


    /**
     * Saves the current selection to the gallery: an empty imageFile produces a black bitmap the
     * size of the display, and any other path is decoded from the cached file. The toast reports
     * whether saveImageToGallery returned a Uri.
     */
    fun downloadImage() {

        if (imageFile.isEmpty()) {
            val displayMetrics = resources.displayMetrics
            val width = displayMetrics.widthPixels
            val height = displayMetrics.heightPixels

            // Create a Bitmap with the same size as the device's display
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            // Fill the Bitmap with black color for a black wallpaper
            bitmap.eraseColor(Color.BLACK)

            // Save the Bitmap to a file
            if (saveImageToGallery(bitmap) != null) {
                Toast.makeText(this, "Image saved to Gallery", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Failed to save image", Toast.LENGTH_SHORT).show()
            }
        } else {
            // A cached file that is gone or does not decode counts as a failed save.
            val bitmap = BitmapFactory.decodeFile(imageFile)
            if (bitmap != null && saveImageToGallery(bitmap) != null) {
                Toast.makeText(this, "Image saved to Gallery", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Failed to save image", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Persists imageFile as the background before applying it, and passes the stored value back to
     * the adapter.
     */
    fun setWallpaper() {
        sharedPreferencesHelper.setBackgrouundImageFile(imageFile)
        adapter.setBackgroundImageFile(sharedPreferencesHelper.getBackgroundImageFile())

        if (imageFile.isEmpty()) {
            val displayMetrics = resources.displayMetrics
            val width = displayMetrics.widthPixels
            val height = displayMetrics.heightPixels

            // Create a Bitmap with the same size as the device's display
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            // Fill the Bitmap with black color for a black wallpaper
            bitmap.eraseColor(Color.BLACK)
            setPhoneBackground(bitmap)
        } else {
            // If the file does not decode, setPhoneBackground is not called, so the activity stays
            // open and no toast is shown.
            BitmapFactory.decodeFile(imageFile)?.let { setPhoneBackground(it) }
        }
    }

    /**
     * The spinner is shown on the main thread before the worker starts and is hidden on both the
     * success path and the IOException path. runOnUiThread is used there because the views and the
     * toast are touched from the worker thread.
     */
    fun setPhoneBackground(image: Bitmap) {
        binding.progressBarCyclic.visibility = View.VISIBLE
        // The try runs on the worker thread, around setBitmap. The bitmap is applied to the home
        // screen only (FLAG_SYSTEM), and finish() runs after it is set.
        Thread {
            try {
                val myWallpaperManager: WallpaperManager =
                    WallpaperManager.getInstance(applicationContext)
                myWallpaperManager.setBitmap(image, null, false, WallpaperManager.FLAG_SYSTEM)
                runOnUiThread {
                    binding.progressBarCyclic.visibility = View.GONE
                    Toast.makeText(
                        applicationContext, "Wallpaper changed", Toast.LENGTH_SHORT
                    ).show()
                    finish()
                }
            } catch (e: IOException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
                runOnUiThread { binding.progressBarCyclic.visibility = View.GONE }
            }
        }.start()
    }
}
