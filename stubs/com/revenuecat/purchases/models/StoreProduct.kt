// Stand-in for RevenueCat's store models: a product's price, its per-month price, and a purchase transaction.
package com.revenuecat.purchases.models

import java.text.NumberFormat
import java.util.Currency

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

class StoreProduct(val price: Price, private val periodMonths: Int?) {
    fun formattedPricePerMonth(): String? = periodMonths?.let {
        NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(price.currencyCode) }
            .format(price.amountMicros / 1_000_000.0 / it)
    }
}

class StoreTransaction internal constructor()
