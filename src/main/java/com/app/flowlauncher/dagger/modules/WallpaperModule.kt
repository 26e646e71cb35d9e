/*
 * Gives Dagger's Android injection an injector subcomponent for each of the two wallpaper
 * activities, so both can receive injected members.
 */
package com.app.flowlauncher.dagger.modules

import com.app.flowlauncher.wallpaper.WallpaperActivity
import com.app.flowlauncher.wallpaper.WallpaperActivityV2
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WallpaperModule {

    @ContributesAndroidInjector
    abstract fun contributeWallpaperActivity(): WallpaperActivity

    @ContributesAndroidInjector
    abstract fun contributeWallpaperActivityV2(): WallpaperActivityV2
}
