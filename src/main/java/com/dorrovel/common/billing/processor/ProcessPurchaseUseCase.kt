/*
 * Reports completed purchases and delivers their tokens to the backend, keeping each token in a
 * local cache until the backend confirms it. A new purchase is first logged to analytics, then
 * inserted into the cache, then sent. Tokens still in the cache can be sent again later through
 * processPending. Both paths end in sendAndRemoveToken, which deletes the cached entry only when
 * the backend answers true, so the cache holds unsent tokens from one call to the next.
 */
package com.dorrovel.common.billing.processor

import com.dorrovel.common.analytics.core.Analytics
import com.dorrovel.common.analytics.core.PurchaseInfo
import com.dorrovel.common.analytics.usecase.UserIdUseCase
import com.dorrovel.common.billing.EffectivePriceCalculator
import com.dorrovel.common.billing.PurchaseScreen
import com.dorrovel.common.config.AppConfigUseCase
import com.dorrovel.common.dagger.PreferenceVisitCounts
import com.dorrovel.common.network.ApiUseCase
import com.dorrovel.common.settings.Preference
import com.dorrovel.model.purch_cache.PurchaseCacheRepository
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ProcessPurchaseUseCase @Inject constructor(
    private val apiUseCase: ApiUseCase,
    private val userIdUseCase: UserIdUseCase,
    private val purchaseCacheRepository: PurchaseCacheRepository,
    private val analytics: Analytics,
    @PreferenceVisitCounts private val preferenceVisitsCount: Preference<Int>,
    private val effectivePriceCalculator: EffectivePriceCalculator,
    private val appConfigUseCase: AppConfigUseCase
) {
    /**
     * Uses only the first list that selectAll emits and sends each entry again. An empty cache
     * completes at once, and an error from any single send fails the whole Completable.
     */
    fun processPending(): Completable {
        Timber.d("[SEND_TOKEN] Process pending called")
        // Load all tokens from purchase cache
        return purchaseCacheRepository.selectAll()
            .firstOrError()
            .flatMapObservable {
                Observable.fromIterable(it)
            }.flatMapCompletable {
                Timber.d("[SEND_TOKEN] Process pending item $it")
                sendAndRemoveToken(it.sku, it.purchaseToken)
            }
    }

    fun processPurchaseToken(
        purchaseToken: String,
        productId: String,
        purchaseScreen: PurchaseScreen
    ): Completable = Completable.fromCallable {
        Timber.d("[SEND_TOKEN] log purchase to analytics")
        // getProduct throws if the id is not in the product list, which fails the chain before the
        // token is cached or sent.
        val product = appConfigUseCase.getProduct(productId)
        // isTrial and isManual always hold opposite values, both taken from hasTrial.
        analytics.logPurchase(
            PurchaseInfo(
                visitsCount = preferenceVisitsCount.get(),
                totalPrice = product.priceUsd,
                effectivePrice = effectivePriceCalculator.calculateEffectivePrice(
                    product.priceUsd,
                    product.hasTrial()
                ),
                productId = product.productId,
                purchaseScreen = purchaseScreen,
                isTrial = product.hasTrial(),
                isManual = !product.hasTrial()
            )
        )
    }.andThen(
        // Insert current token into purchase cache
        Completable.fromCallable {
            Timber.d("[SEND_TOKEN] insert purchase cache item")
            // Caching before sending means a send that fails or returns false still leaves the
            // token for processPending.
            purchaseCacheRepository.insert(
                productId,
                purchaseToken
            )
        }.andThen(
            sendAndRemoveToken(productId, purchaseToken)
        )
    )

    /**
     * getUserId and sendPurchaseToken run when this method is called, not when the result is
     * subscribed, and only the first backend emission is used.
     */
    private fun sendAndRemoveToken(
        sku: String,
        purchaseToken: String
    ): Completable = apiUseCase.sendPurchaseToken(
        sku,
        purchaseToken,
        userIdUseCase.getUserId()
    ).firstOrError()
        .doOnSuccess {
            Timber.d("[SEND_TOKEN] send token to backend result $it")
        }
        .flatMapCompletable { isSuccessful ->
            Timber.d("[SEND_TOKEN] is successful $isSuccessful")
            if (isSuccessful) {
                Completable.fromCallable {
                    Timber.d("[SEND_TOKEN] sent successfully, remove token from DB")
                    purchaseCacheRepository.deleteItemWithToken(purchaseToken)
                }
            } else {
                // A false result keeps the cached token, so a later processPending tries it again.
                Timber.d("[SEND_TOKEN] sending failed, do nothing")
                Completable.complete()
            }
        }
}
