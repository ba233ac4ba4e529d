/*
 * App settings bundle: two paywall display toggles plus the list of configured offers.
 */
package com.dorrovel.common.billing

data class AppConfig(
    val skipPaywallOnboardingEnabled: Boolean,
    val useGridLayoutForProducts: Boolean,
    val offers: List<ConfigOfferDetails>,
)
