// Stand-in for the RevenueCat Purchases SDK: answers unpaid unless a test grants an entitlement; callbacks run at once.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import com.google.gson.Gson
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction

class Purchases private constructor() {
    private val entitlements = mutableSetOf<String>()

    internal val customerInfo
        get() = CustomerInfo(EntitlementInfos(entitlements.associateWith { EntitlementInfo(true) }))

    internal val isPaid get() = entitlements.isNotEmpty()

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) = callback.onReceived(customerInfo)

    fun grantEntitlementForTests(entitlement: String) {
        entitlements += entitlement
    }

    companion object {
        @JvmStatic
        lateinit var sharedInstance: Purchases
            private set

        internal val offerings by lazy { loadOfferings() }

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration) = Purchases().also { sharedInstance = it }

        @Suppress("UNCHECKED_CAST")
        private fun loadOfferings(): Offerings {
            val json = Purchases::class.java.classLoader!!.getResourceAsStream("revenuecat_offerings.json")
                .reader().use { Gson().fromJson(it, Map::class.java) } as Map<String, Any>
            val current = json["current"] as Map<String, Any>? ?: return Offerings(null)
            val packages = (current["packages"] as List<Map<String, Any>>).map {
                val price = Price(it["price"] as String, (it["amountMicros"] as Double).toLong(), it["currencyCode"] as String)
                val product = StoreProduct(price, (it["periodMonths"] as Double?)?.toInt())
                Package(it["identifier"] as String, PackageType.valueOf(it["packageType"] as String), product)
            }
            return Offerings(Offering(current["metadata"] as Map<String, Any>, packages))
        }
    }
}

class PurchasesConfiguration private constructor() {
    class Builder(context: Context, apiKey: String) {
        fun build() = PurchasesConfiguration()
    }
}

class PurchaseParams private constructor() {
    class Builder(activity: Activity, packageToPurchase: Package) {
        fun build() = PurchaseParams()
    }
}

class PurchasesError(val message: String)

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) =
    onSuccess(Purchases.offerings)

fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (StoreTransaction?, CustomerInfo) -> Unit
) {
    if (isPaid) {
        onSuccess(StoreTransaction(), customerInfo)
    } else {
        onError(PurchasesError("The device or user is not allowed to make the purchase."), false)
    }
}

fun Purchases.restorePurchasesWith(onError: (PurchasesError) -> Unit = {}, onSuccess: (CustomerInfo) -> Unit) =
    onSuccess(customerInfo)

fun Purchases.getCustomerInfoWith(onError: (PurchasesError) -> Unit = {}, onSuccess: (CustomerInfo) -> Unit) =
    onSuccess(customerInfo)
