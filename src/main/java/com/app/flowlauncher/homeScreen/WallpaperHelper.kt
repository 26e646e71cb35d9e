/*
 * Downloads the server's wallpaper list and images into a private wallpapers directory, keeps the
 * list in the preferences, and reports to the host activity when it implements
 * WallpaperHelperListener. fetchWallpaperData does the network and disk work on the IO dispatcher
 * inside the activity's lifecycle scope, then calls the listener back on the main thread. If that
 * work throws an IOException, it shows whatever files the directory already holds. The directory's
 * modification time serves as the cache timestamp. saveImage separately writes a bitmap to the
 * shared image store.
 */
package com.app.flowlauncher.homeScreen

import android.content.ContentValues
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.wallpaper.WallpaperModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps the wallpapers of the wallpaper server in the app's files; the list itself lives in
 * SharedPreferencesHelper. The cache is fresh for a day after the last fetch.
 */
class WallpaperHelper(private val activity: AppCompatActivity) {

    /**
     * Null when the activity does not implement WallpaperHelperListener, and then every callback
     * is skipped.
     */
    private val listener = activity as? WallpaperHelperListener
    private val sharedPreferencesHelper = SharedPreferencesHelper(activity)
    private val wallpapersDir = File(activity.filesDir, "wallpapers")

    fun checkIfAllWallpapersExistLocally(): Boolean {
        val wallpapers = sharedPreferencesHelper.getWallpaperList()
        // An empty stored list gives false, so a first run with no list counts as missing.
        return wallpapers.isNotEmpty() && wallpapers.all { File(wallpapersDir, it.name).exists() }
    }

    /**
     * File.lastModified returns 0 for a missing directory, so a missing cache always counts as
     * stale.
     */
    fun shouldRefreshWallpaperCache(): Boolean =
        System.currentTimeMillis() - wallpapersDir.lastModified() > CACHE_DURATION_MS

    fun fetchWallpaperData() {
        listener?.showLoading()
        activity.lifecycleScope.launch {
            // The coroutine resumes on the lifecycle scope's main dispatcher, so the listener
            // calls below run on the main thread. The coroutine is cancelled if the activity is
            // destroyed first.
            val files = withContext(Dispatchers.IO) {
                try {
                    downloadWallpapers()
                } catch (e: IOException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // An IOException from the list or from any single image shows the cached files
                    // instead, and that list may be empty.
                    cachedFiles()
                }
            }
            listener?.hideLoading()
            listener?.showAllCachedWallpapers(files)
        }
    }

    private fun downloadWallpapers(): List<File> {
        val baseUrl = sharedPreferencesHelper.getWallpaperServerUrl()
        val wallpapers: List<WallpaperModel> = Gson().fromJson(
            URL(baseUrl + "wallpapers.json").readText(),
            object : TypeToken<List<WallpaperModel>>() {}.type
        )
        // This must run before the first image write, because a file output stream cannot create
        // missing parent directories.
        wallpapersDir.mkdirs()
        val files = wallpapers.map { wallpaper ->
            File(wallpapersDir, wallpaper.name).also { file ->
                URL(baseUrl + "images/" + wallpaper.name).openStream().use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
            }
        }
        // The list is stored only after every image has downloaded, so a failure partway leaves
        // the previous list in place.
        sharedPreferencesHelper.setWallpaperList(wallpapers)
        // Stamped after the list is saved, so the cache time marks the end of a complete fetch.
        wallpapersDir.setLastModified(System.currentTimeMillis())
        return files
    }

    /**
     * listFiles returns null for a missing directory, and that becomes an empty list.
     */
    private fun cachedFiles(): List<File> = wallpapersDir.listFiles()?.toList().orEmpty()

    fun retrieveImageFilesFromCache() {
        listener?.showAllCachedWallpapers(cachedFiles())
    }

    fun clearWallpaperFiles() {
        wallpapersDir.deleteRecursively()
    }

    /** Saves the bitmap to the gallery; returns its content uri, or null when it could not. */
    fun saveImage(bitmap: Bitmap?): String? {
        bitmap ?: return null
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "flow_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        return try {
            val resolver = activity.contentResolver
            // When insert returns null, nothing is written and the method returns null.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
            // saved is null when no stream opens and false when compress fails. Only true yields
            // the uri.
            val saved = resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            if (saved == true) uri.toString() else null
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    companion object {
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms, which is one day.
         */
        private const val CACHE_DURATION_MS = 24 * 60 * 60 * 1000L
    }
}
