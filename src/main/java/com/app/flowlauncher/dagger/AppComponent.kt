/*
 * Defines the root Dagger graph in a single singleton scope made of the listed modules. It is
 * built from the Application passed to its factory and injects FlowLauncherApplication.
 * AndroidInjectionModule supplies the injector maps that the contributed activity and fragment
 * injectors register into.
 */
package com.app.flowlauncher.dagger

import android.app.Application
import com.app.flowlauncher.FlowLauncherApplication
import com.app.flowlauncher.dagger.modules.AppModule
import com.app.flowlauncher.dagger.modules.BillingModule
import com.app.flowlauncher.dagger.modules.FeedModule
import com.app.flowlauncher.dagger.modules.HabitModule
import com.app.flowlauncher.dagger.modules.HomeModule
import com.app.flowlauncher.dagger.modules.WallpaperModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        AppModule::class,
        BillingModule::class,
        HabitModule::class,
        FeedModule::class,
        WallpaperModule::class,
        HomeModule::class,
    ]
)
interface AppComponent : AndroidInjector<FlowLauncherApplication> {

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance application: Application): AppComponent
    }
}
