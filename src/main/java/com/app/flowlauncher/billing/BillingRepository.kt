/*
 * Holds the current offering while the observed screen exists and reports each purchase attempt's
 * outcome as a string on a channel read as a flow. The screen has to add billingLifecycleObserver
 * to its lifecycle before buySku, otherwise buySku only reports the stored error.
 */
package com.app.flowlauncher.billing

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchaseWith
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** Buys through RevenueCat the current offering's default package, which grants the entitlement named by the SKU. */
class BillingRepository @Inject constructor() : IBillingRepository {

    /**
     * UNLIMITED means trySend never fails for lack of room. receiveAsFlow hands each message to
     * just one collector.
     */
    private val results = Channel<String>(Channel.UNLIMITED)

    // Loaded while the screen is created, dropped when it is destroyed.
    private var offering: Offering? = null
    /**
     * This is what buySku reports before offerings load. A failed fetch replaces it with that
     * error's message.
     */
    private var offeringError = "Billing is not ready"

    override fun billingSuccessErrorListener(): Flow<String> = results.receiveAsFlow()

    override fun buySku(activity: Activity, sku: String) {
        // The sku plays no part in choosing the package; it is used only to check the entitlement
        // afterwards.
        val pkg = offering?.availablePackages?.firstOrNull() ?: return run { results.trySend(offeringError) }
        Purchases.sharedInstance.purchaseWith(
            PurchaseParams.Builder(activity, pkg).build(),
            onError = { error, _ -> results.trySend(error.message) },
            onSuccess = { _, customerInfo ->
                results.trySend(if (customerInfo.entitlements[sku]?.isActive == true) purchaseSuccessful else "$sku is not active")
            })
    }

    override fun billingLifecycleObserver(): LifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> Purchases.sharedInstance.getOfferingsWith({ offeringError = it.message }) { offerings ->
                offering = offerings.current
            }
            // Clearing the offering makes a later buySku report offeringError until ON_CREATE
            // loads offerings again.
            Lifecycle.Event.ON_DESTROY -> offering = null
            else -> {}
        }
    }
}
