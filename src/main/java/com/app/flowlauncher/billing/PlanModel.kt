/*
 * Holds the display strings for one plan row, plus the id passed on when it is selected.
 */
package com.app.flowlauncher.billing

data class PlanModel(
    val planId: String,
    val planTitle: String,
    val planDesc: String,
    val planPrice: String,
    val planPriceBreakUp: String,
    val planTag: String
)
