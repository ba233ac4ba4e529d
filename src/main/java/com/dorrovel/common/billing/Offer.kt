/*
 * Bundles store SKU details with the configured offer and product for one subscription.
 */
package com.dorrovel.common.billing

import com.android.billingclient.api.SkuDetails

data class Offer(
    private val hasUserBoughtProductAlready: Boolean,
    val skuDetails: SkuDetails,
    val configuredOffer: ConfigOfferDetails,
    val configuredProduct: ConfigProductDetails
) {
    /**
     * No trial if the user has already bought this product.
     */
    val isTrialAvailable: Boolean
        get() = !hasUserBoughtProductAlready && configuredProduct.hasTrial()
}
