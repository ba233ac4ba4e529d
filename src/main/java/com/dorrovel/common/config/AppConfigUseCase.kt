/*
 * Exposes the remote-config settings for the user's A/B group and the product catalog, both parsed
 * from JSON once when the instance is built. Offers are joined to their products, and offers with
 * no matching product are reported to analytics.
 */
package com.dorrovel.common.config

import com.dorrovel.common.analytics.ab.AbGroupUseCase
import com.dorrovel.common.analytics.core.Analytics
import com.dorrovel.common.analytics.core.AppEvent
import com.dorrovel.common.billing.AppConfig
import com.dorrovel.common.billing.ConfigOfferDetails
import com.dorrovel.common.billing.ConfigProductDetails
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.Reusable
import javax.inject.Inject

@Reusable
class AppConfigUseCase @Inject constructor(
    abGroupUseCase: AbGroupUseCase,
    gson: Gson,
    remoteConfigRepository: RemoteConfigRepository,
    private val analytics: Analytics
){
    /**
     * The A/B group id is used as an index into the parsed list, so group 2 needs at least three
     * entries or construction throws. Remote config must already hold its values when this class
     * is created.
     */
    private val config = gson.fromJson<List<AppConfig>>(
        remoteConfigRepository.getString(ConfigKey.AppConfig),
        object : TypeToken<List<AppConfig>>() {}.type
    )[abGroupUseCase.getAbGroup().id]

    private val products = gson.fromJson<List<ConfigProductDetails>>(
        remoteConfigRepository.getString(ConfigKey.ProductsList),
        object : TypeToken<List<ConfigProductDetails>>() {}.type
    )

    fun canSkipPaywallOnOnboarding(): Boolean {
        return config.skipPaywallOnboardingEnabled
    }

    fun useGridLayoutForProducts(): Boolean {
        return config.useGridLayoutForProducts
    }

    fun getProduct(
        productId: String
    ): ConfigProductDetails {
        // Throws NoSuchElementException when no product has this id.
        return products.first {
            it.productId == productId
        }
    }

    fun getOffers():
            List<Pair<ConfigOfferDetails, ConfigProductDetails>> {
        val res = mutableListOf<Pair<ConfigOfferDetails, ConfigProductDetails>>()
        // Keeps the order of the offers. For example, offers for ids a and b with only a in the
        // catalog yield one pair and one Wtf event.
        config.offers.forEach { offerDetails ->
            val productDetails = products.firstOrNull { it.productId == offerDetails.productId }
            if (productDetails != null) {
                res.add(offerDetails to productDetails)
            } else {
                analytics.logEvent(
                    AppEvent.Internal.Wtf(
                    "Cannot find product for offer with product id (${offerDetails.productId})"
                ))
            }
        }
        return res
    }
}
