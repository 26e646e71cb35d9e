/*
 * Lets Dagger's Android injection inject the home activity and its two fragments, with one
 * injector subcomponent per annotated method; this module binds no view models.
 */
package com.app.flowlauncher.dagger.modules

import com.app.flowlauncher.homeScreen.AppsDrawerFragment
import com.app.flowlauncher.homeScreen.HomeActivity
import com.app.flowlauncher.homeScreen.HomeScreenFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HomeModule {

    @ContributesAndroidInjector
    abstract fun homeActivity(): HomeActivity

    @ContributesAndroidInjector
    abstract fun homeScreenFragment(): HomeScreenFragment

    @ContributesAndroidInjector
    abstract fun appsDrawerFragment(): AppsDrawerFragment
}
