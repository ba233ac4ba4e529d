/*
 * Holds one purchase's SKU, order id, state, renewal data and its purchase, expiry and trial
 * times.
 */
package com.dorrovel.common.billing

data class PurchaseRecord(
    val sku: String,
    val purchasedAt: Long,
    val expiresAt: Long,
    val trialExpiresAt: Long,
    val trialDays: Int,
    val orderId: String,
    val purchaseState: Int,
    val repeatNumber: Int,
    val isAutoRenewing: Boolean
)
