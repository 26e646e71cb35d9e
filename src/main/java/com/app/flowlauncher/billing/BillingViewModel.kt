/*
 * Starts premium purchases through the billing repository and reacts to the purchase results it
 * emits. On creation, a coroutine collects the repository's result strings. Each result is
 * reported to Firebase Analytics as either a success or an error. A success is also signalled
 * through purchaseSuccess.
 */
package com.app.flowlauncher.billing

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.flowlauncher.allApps.AnalyticsConstants
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

class BillingViewModel @Inject constructor(
    val billingRepo: IBillingRepository,
    val firebaseAnalytics: FirebaseAnalytics
) : ViewModel() {

    init {
        logBillingFlow()
    }

    private val _canPurchaseSku : MutableLiveData<Pair<Boolean, String?>> =  MutableLiveData()

    val canPurchaseSku : LiveData<Pair<Boolean, String?>> = _canPurchaseSku
    val purchaseSuccess = MutableLiveData<Unit>()

    private fun logBillingFlow() {
        viewModelScope.launch(Dispatchers.IO) {
            // A result equal to purchaseSuccessful counts as success; any other string is logged
            // as an error, with the string itself as the error message.
            billingRepo.billingSuccessErrorListener().collect { result ->
                if (result.equals(purchaseSuccessful)) {
                    firebaseAnalytics.logEvent(AnalyticsConstants.Events.IN_APP_PURCHASE_SUCCESSFUL, Bundle().apply {
                        putString(AnalyticsConstants.Properties.PRODUCT_ID, "premium")
                    })
                    // postValue is required here because collection runs on an IO thread rather
                    // than the main thread.
                    purchaseSuccess.postValue(Unit)
                } else {
                    firebaseAnalytics.logEvent(AnalyticsConstants.Events.IN_APP_PURCHASE_ERROR, Bundle().apply {
                        putString(AnalyticsConstants.Properties.ERROR_MESSAGE, result)
                        putString(AnalyticsConstants.Properties.PRODUCT_ID, "premium")
                    })
                }
            }
        }
    }

    /**
     * Starts the purchase and returns nothing; its outcome arrives later through the stream
     * collected in logBillingFlow.
     */
    fun buyPremium(activity: Activity) {
        billingRepo.buySku(
            activity,
            "premium"
        )
    }

    /**
     * Asks the repository for an observer on every read.
     */
    val billingLifecycleObserver : LifecycleObserver
        get() = billingRepo.billingLifecycleObserver()

}
