/*
 * Holds the details of one purchase for analytics reporting, with currency set to "USD" unless
 * given.
 */
package com.dorrovel.common.analytics.core

import com.dorrovel.common.billing.PurchaseScreen

data class PurchaseInfo(
    val visitsCount: Int,
    val totalPrice: Double,
    val effectivePrice: Double,
    val productId: String,
    val purchaseScreen: PurchaseScreen,
    val isTrial: Boolean,
    val isManual: Boolean,
    val currency: String = "USD"
)
