/*
 * Renderable paywall state: purchase button, products and billing terms text.
 */
package com.dorrovel.feature.paywall

data class PaywallViewModel(
        val buttonPurchaseEnabled: Boolean,
        val productViewModels: List<ProductViewModel>,
        val billingTocText: String
)
