/*
 * Registers injectors for three billing screens, puts BillingViewModel into the ViewModel map
 * under its class, and binds BillingRepository as the IBillingRepository.
 */
package com.app.flowlauncher.dagger.modules

import androidx.lifecycle.ViewModel
import com.app.flowlauncher.PremiumActivity
import com.app.flowlauncher.billing.BillingRepository
import com.app.flowlauncher.billing.BillingViewModel
import com.app.flowlauncher.billing.IBillingRepository
import com.app.flowlauncher.billing.PremiumActivityV2
import com.app.flowlauncher.billing.RatingScreen
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class BillingModule {
    @ContributesAndroidInjector
    abstract fun premiumActivity(): PremiumActivity

    @ContributesAndroidInjector
    abstract fun premiumActivityV2(): PremiumActivityV2

    @ContributesAndroidInjector
    abstract fun ratingScreen(): RatingScreen

    /**
     * The class key is what lets a factory reading the map find and build this view model.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BillingViewModel::class)
    abstract fun billingViewModel(viewModel: BillingViewModel): ViewModel

    /**
     * Unscoped, so each injection gets its own BillingRepository with its own channel and
     * offering.
     */
    @Binds
    abstract fun billingRepository(repository: BillingRepository): IBillingRepository
}
