/*
 * Builds the paywall's offer list by joining configured offers with subscription SKU details and
 * purchase history from billing. The config is read once, and both billing queries run in parallel
 * through zip. Each configured pair then becomes one Offer, whose trial flag depends on the
 * purchase history.
 */
package com.dorrovel.common.billing

import com.android.billingclient.api.SkuDetails
import com.dorrovel.common.config.AppConfigUseCase

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Provider

class ProductsUseCase(
    private val billingProvider: Provider<Billing>,
    private val appConfigUseCase: AppConfigUseCase
) {

    fun loadOffers(screen: PurchaseScreen): Observable<List<Offer>> {
        // getOffers() runs when loadOffers is called, not on subscription, while the Billing
        // instance is fetched from the provider only once the Single is subscribed.
        return Single.just(appConfigUseCase.getOffers())
            .flatMap { configuredOffersAndProducts ->
                val billing = billingProvider.get()
                Single.zip(
                    billing.loadSkuDetails(
                        configuredOffersAndProducts.map { it.first.productId },
                        "subs"
                    ).map { skuDetailsList ->
                        skuDetailsList.sortedBy { it.sku } //sort it by skuID
                    },
                    billing.queryPurchaseHistory(),
                    BiFunction { skuDetailsList: List<SkuDetails>, productsHistoryList ->
                        if (skuDetailsList.size != configuredOffersAndProducts.size) {
                            // Throwing here ends the stream with an error: for example, 3
                            // configured products but only 2 SKUs returned by the store.
                            throw IllegalArgumentException("Fail fast: something went wrong $skuDetailsList, $configuredOffersAndProducts")
                        }
                        // first throws if no SKU matches a product id, so every configured product
                        // must be found in the store.
                        configuredOffersAndProducts.map { (configuredOffer, configuredProduct) ->
                            Offer(
                                hasUserBoughtProductAlready = productsHistoryList.any { it.sku == configuredProduct.productId },
                                skuDetails = skuDetailsList.first { it.sku == configuredProduct.productId },
                                configuredOffer = configuredOffer,
                                configuredProduct = configuredProduct
                            )
                        }
                    }
                )
            }.toObservable()
    }

}
