/*
 * Registers the habit tracker screens, widgets and settings dialog with Dagger's Android
 * injection, and adds HabitViewModel to the view model map. Each @ContributesAndroidInjector
 * method has Dagger build an injector subcomponent for its return type. The @Binds @IntoMap entry
 * lets ViewModelFactory reach HabitViewModel through its class key.
 */
package com.app.flowlauncher.dagger.modules

import androidx.lifecycle.ViewModel
import com.app.flowlauncher.habitTracker.HabitSettingsDialog
import com.app.flowlauncher.habitTracker.HabitTrackerActivity
import com.app.flowlauncher.habitTracker.HabitTrackerHomeActivity
import com.app.flowlauncher.habitTracker.HabitTrackerWidgets
import com.app.flowlauncher.habitTracker.HabitViewModel
import com.app.flowlauncher.habitTracker.SelectHabitCategoryActivity
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class HabitModule {

    @ContributesAndroidInjector
    abstract fun habitTrackerActivity(): HabitTrackerActivity

    @ContributesAndroidInjector
    abstract fun habitTrackerWidgets(): HabitTrackerWidgets

    @ContributesAndroidInjector
    abstract fun habitTrackerHomeActivity(): HabitTrackerHomeActivity

    @ContributesAndroidInjector
    abstract fun selectHabitCategoryActivity(): SelectHabitCategoryActivity

    @ContributesAndroidInjector
    abstract fun habitSettingsDialog(): HabitSettingsDialog

    /**
     * The key is exactly HabitViewModel's class, so ViewModelFactory.create finds this binding
     * only when asked for that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HabitViewModel::class)
    abstract fun habitViewModel(viewModel: HabitViewModel): ViewModel
}
