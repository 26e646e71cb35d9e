package com.app.flowlauncher.billing

import android.app.Activity
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.flow.Flow

/**
 * Collectors compare against this value; any other string from the flow is an error message.
 */
val purchaseSuccessful = "purchase_successful"

interface IBillingRepository {
    /** Emits [purchaseSuccessful] or the error message of each purchase. */
    fun billingSuccessErrorListener(): Flow<String>
    fun buySku(activity: Activity, sku: String)
    fun billingLifecycleObserver(): LifecycleObserver
}
