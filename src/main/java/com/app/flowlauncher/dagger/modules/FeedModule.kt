/*
 * Registers injectors for the feeds fragment and the widget list dialog, adds MyFeedsViewModel to
 * the ViewModel map, and provides a single WidgetsService.
 */
package com.app.flowlauncher.dagger.modules

import android.app.Application
import androidx.lifecycle.ViewModel
import com.app.flowlauncher.feeds.MyFeedsViewModel
import com.app.flowlauncher.homeScreen.MyFeedsFragment
import com.app.flowlauncher.widgets.WidgetsListingDialog
import com.app.flowlauncher.widgets.WidgetsService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import javax.inject.Singleton

@Module
abstract class FeedModule {

    @ContributesAndroidInjector
    abstract fun myFeedsFragment(): MyFeedsFragment

    @ContributesAndroidInjector
    abstract fun widgetsListingDialog(): WidgetsListingDialog

    /**
     * This is keyed by class, like the billing entry, in the same ViewModel map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyFeedsViewModel::class)
    abstract fun myFeedsViewModel(viewModel: MyFeedsViewModel): ViewModel

    companion object {
        @Provides
        @Singleton
        fun widgetsService(application: Application): WidgetsService = WidgetsService(application)
    }
}
