/*
 * One server wallpaper: its file name, its category and whether it is free.
 */
package com.app.flowlauncher.wallpaper

data class WallpaperModel(val name: String, val category: String, val isFree: Boolean)
