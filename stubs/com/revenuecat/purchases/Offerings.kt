// Stand-in for RevenueCat's offering and customer models, filled from revenuecat_offerings.json by the Purchases stand-in.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

class Offerings(val current: Offering?)

class Offering(val metadata: Map<String, Any>, val availablePackages: List<Package>) {
    fun getPackage(identifier: String) = availablePackages.first { it.identifier == identifier }

    fun getMetadataString(key: String, defaultValue: String) = metadata[key] as? String ?: defaultValue
}

class Package(val identifier: String, val packageType: PackageType, val product: StoreProduct)

enum class PackageType { LIFETIME, ANNUAL, MONTHLY }

class CustomerInfo(val entitlements: EntitlementInfos)

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    operator fun get(identifier: String) = all[identifier]
}

/**
 * Only isActive is kept here, while RevenueCat's EntitlementInfo also carries identifier,
 * expiration and store details.
 */
class EntitlementInfo(val isActive: Boolean)
