/*
 * Supplies app-wide objects, each built from the Application, and declares the ViewModel map that
 * other modules add entries to.
 */
package com.app.flowlauncher.dagger.modules

import android.app.Application
import android.app.usage.UsageStatsManager
import android.content.Context
import androidx.lifecycle.ViewModel
import com.app.flowlauncher.SharedPreferencesHelper
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.multibindings.Multibinds
import javax.inject.Singleton

@Module
abstract class AppModule {

    /**
     * Declaring the map lets it be injected even when no module adds an entry. BillingModule and
     * FeedModule each contribute one.
     */
    @Multibinds
    abstract fun viewModels(): Map<Class<out ViewModel>, ViewModel>

    companion object {
        // As a singleton, one helper is shared by every place it is injected.
        @Provides
        @Singleton
        fun sharedPreferencesHelper(application: Application) = SharedPreferencesHelper(application)

        // This is unscoped, so each injection looks the service up again. The cast throws if the
        // service isn't available.
        @Provides
        fun usageStatsManager(application: Application) =
            application.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager

        @Provides
        fun firebaseAnalytics(application: Application): FirebaseAnalytics = FirebaseAnalytics.getInstance(application)

        // Any Context request receives the application, never an activity.
        @Provides
        fun context(application: Application): Context = application
    }
}
