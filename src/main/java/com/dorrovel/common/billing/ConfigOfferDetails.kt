/*
 * Configured offer: a product id and an optional discount.
 */
package com.dorrovel.common.billing

data class ConfigOfferDetails(
    val productId: String,
    val discount: Int?,
)
