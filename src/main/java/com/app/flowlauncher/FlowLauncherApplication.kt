/*
 * Builds the Dagger component and injects the dispatching injector, then configures the Purchases
 * SDK. Injection has to come first, because activity injection asks androidInjector for this
 * lateinit field, which throws until it is set.
 */
package com.app.flowlauncher

import android.app.Application
import com.app.flowlauncher.dagger.DaggerAppComponent
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class FlowLauncherApplication : Application(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate() {
        super.onCreate()
        DaggerAppComponent.factory().create(this).inject(this)
        Purchases.configure(PurchasesConfiguration.Builder(this, "").build())
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
