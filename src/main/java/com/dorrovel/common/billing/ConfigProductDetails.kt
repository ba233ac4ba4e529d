/*
 * Configured product: id, billing period, trial length in days and USD price.
 */
package com.dorrovel.common.billing

data class ConfigProductDetails(
    val productId: String,
    val billingPeriod: BillingPeriod,
    val trialDays: Int,
    val priceUsd: Double
) {
    fun hasTrial() = trialDays > 0
}
