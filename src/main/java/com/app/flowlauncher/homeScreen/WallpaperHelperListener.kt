/*
 * How WallpaperHelper reports loading and the wallpaper files to its host.
 */
package com.app.flowlauncher.homeScreen

import java.io.File

interface WallpaperHelperListener {
    fun showAllCachedWallpapers(filesList: List<File>)
    fun showLoading()
    fun hideLoading()
}
