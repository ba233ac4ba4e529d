/*
 * Wraps the Play Billing client in RxJava streams for subscription products. Every query and the
 * purchase launch first wait on a shared connection stream until it emits true, and only then call
 * the client. queryPurchases pairs each owned subscription with its SKU details and a renewal
 * count, and works out its expiry and trial-end timestamps as PurchaseRecord values. Purchase
 * results arrive in onPurchasesUpdated. It passes successful purchases to the processing use case,
 * acknowledges them, and publishes a BillingNotification through updateNotificationObservable.
 */
package com.dorrovel.common.billing

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.dorrovel.common.billing.processor.ProcessPurchaseUseCase
import com.dorrovel.common.dagger.AppContext
import com.dorrovel.common.util.DateUtil

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * Registered as the billing client's purchase listener, so each instance owns one client and one
 * notification stream.
 */
@Singleton
class Billing @Inject constructor(
    @AppContext private val appContext: Context,
    private val dateUtil: DateUtil,
    private val subscriptionRenewalParser: SubscriptionRenewalParser,
    private val processPurchaseUseCase: ProcessPurchaseUseCase
) : PurchasesUpdatedListener {

    /**
     * A PublishSubject does not replay, so a subscriber misses any notification sent before it
     * subscribed.
     */
    private val updateNotificationSubject = PublishSubject.create<BillingNotification>()
    /**
     * The upcast gives callers a read-only stream, so only this class can emit notifications.
     */
    val updateNotificationObservable = updateNotificationSubject as Observable<BillingNotification>


    /**
     * Built at construction with this instance as listener. Pending purchases are enabled, so a
     * purchase's purchaseState may be pending rather than purchased.
     */
    private val billingClient = BillingClient.newBuilder(appContext)
        .enablePendingPurchases()
        .setListener(this).build()

    // Emits true once the client is connected and ready, false when setup fails or the service disconnects.
    private val connectionObservable = Observable.create<Boolean> { emitter ->
            if (billingClient.isReady) {
                Timber.d("[BILLING] client is already connected, emit success")
                emitter.onNext(true)
            } else {
                Timber.d("[BILLING] client is not connected, init connection")
                // The emitter is never completed, so the stream stays open. share, replay(1) and
                // refCount let concurrent subscribers share one connection attempt and give a late
                // subscriber the last value. Once every subscriber has gone, the next subscription
                // runs this block again.
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        Timber.d("[BILLING] onBillingSetupFinished, code is ${billingResult.responseCode}, ${billingResult.debugMessage}")
                        // Any non-OK setup code emits false. Callers drop false values and keep
                        // waiting for a later true.
                        emitter.onNext(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                    }

                    override fun onBillingServiceDisconnected() {
                        Timber.d("[BILLING] onBillingServiceDisconnected, emit error")
                        // Nothing here reconnects. Because the stream never completes, a caller
                        // waiting for true through firstOrError stays pending until it is
                        // disposed.
                        emitter.onNext(false)
                    }
                })
            }
        }.share().replay(1).refCount()

    /**
     * Waits for a connection, reads the cached subscription purchases, then builds a
     * PurchaseRecord for each one. If any inner step errors, the whole Single fails and no partial
     * list is returned.
     */
    fun queryPurchases(): Single<List<PurchaseRecord>> {
        var result = connectionObservable
            .filter { connected -> connected }
            .firstOrError()
            .flatMap {
                Single.create<List<Purchase>> {
                    // In this client API the purchases query is synchronous, so the Single
                    // resolves inside create.
                    val result = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
                    if (result.responseCode == BillingClient.BillingResponseCode.OK)
                        it.onSuccess(result.purchasesList)
                    else
                        it.onError(BillingCommunicationException(result.responseCode, result.billingResult.debugMessage))
                }
            }
            .flatMapObservable { purchasesList ->
                Observable.fromIterable(purchasesList)
            }
            .flatMapSingle { purchasedItem ->
                val purchaseSingle = Single.just(purchasedItem)
                // first() throws if the details list comes back empty, which fails the whole
                // query.
                val skuDetailsSingle = loadSkuDetails(listOf(purchasedItem.sku), BillingClient.SkuType.SUBS).map { it.first() }
                // The purchase is wrapped in Single.just only so it can be zipped with its SKU
                // details.
                Single.zip(purchaseSingle, skuDetailsSingle, BiFunction { purchase: Purchase, skuDetails: SkuDetails ->
                    val purchaseTime = purchase.purchaseTime
                    // A count of 0 marks the first purchase. Only that case gets trial days, and
                    // it drives the choice of access periods below.
                    val occurrence = subscriptionRenewalParser.getRenewalsCount(purchase.orderId)

                    val isFirstTime = occurrence == 0

                    val freeTrialPeriod = skuDetails.freeTrialPeriod
                    val trialDays = dateUtil.getDaysInPeriod(freeTrialPeriod)
                    // Example: a seven-day trial on a first purchase at time T gives dateUtil's
                    // timestamp seven days after T. Otherwise trialExpiresAt equals purchaseTime.
                    val trialExpiresAt = if (trialDays > 0 && isFirstTime) {
                        dateUtil.getTimestampOfDayAfterNDays(purchaseTime, trialDays.toLong())
                    } else {
                        purchaseTime
                    }

                    // Only at occurrence 1 is the trial period added after the subscription
                    // period. With P1M and P7D, expiry is purchase time plus one month plus seven
                    // days.
                    val accessPeriods: List<String> = if (occurrence == 1 && freeTrialPeriod != null && freeTrialPeriod.isNotBlank()) {
                        listOf(skuDetails.subscriptionPeriod, freeTrialPeriod)
                    } else {
                        listOf(skuDetails.subscriptionPeriod)
                    }

                    Timber.d("[BILLING] purchase occurrence $occurrence, access periods: $accessPeriods")

                    // The periods are applied in list order, starting from the purchase time.
                    val expiresAt = dateUtil.getTimestampWithPeriods(purchaseTime,  accessPeriods)

                    Timber.d("[BILLING] purchasedAt: $purchaseTime, expiresAt: $expiresAt, trialExpiresAt: $trialExpiresAt")

                    // Trial days are reported only for a first purchase and are 0 for every later
                    // one.
                    val purchaseRecord = PurchaseRecord(
                        purchasedItem.sku,
                        purchaseTime,
                        expiresAt,
                        trialExpiresAt,
                        if (isFirstTime) trialDays else 0,
                        purchasedItem.orderId,
                        purchasedItem.purchaseState,
                        occurrence,
                        purchasedItem.isAutoRenewing)

                    Timber.d("[BILLING] Purchase record found $purchaseRecord")

                    purchaseRecord
                })
            }
            .toList()
            .doOnSuccess { Timber.d("[BILLING] Total purchases ${it.size}")}
        return result

    }

    /**
     * Same connection gate as the other queries. The asynchronous history callback resolves or
     * fails the Single.
     */
    fun queryPurchaseHistory(): Single<List<PurchaseHistoryRecord>> {
        return connectionObservable
            .filter { connected -> connected }
            .firstOrError()
            .flatMap {
                Single.create<List<PurchaseHistoryRecord>> {
                    billingClient.queryPurchaseHistoryAsync(
                        BillingClient.SkuType.SUBS
                    ) { billingResult, purchasesHistoryRecords ->
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                            it.onSuccess(purchasesHistoryRecords)
                        else
                            it.onError(BillingCommunicationException(billingResult.responseCode, billingResult.debugMessage))
                    }
                }
            }
    }

    /**
     * type is a BillingClient.SkuType value. queryPurchases calls this with SUBS and one SKU.
     */
    fun loadSkuDetails(skus: List<String>, type: String): Single<List<SkuDetails>> {
        return connectionObservable
            .filter { connected -> connected }
            .firstOrError()
            .flatMap {
                Single.create<List<SkuDetails>> {
                    val skuDetailsParams = SkuDetailsParams.newBuilder()
                        .setType(type)
                        .setSkusList(skus).build()
                    billingClient.querySkuDetailsAsync(
                        skuDetailsParams
                    ) { billingResult, skuDetailsList ->
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            Timber.d("[BILLING] QuerySkuDetails is ok, ${skuDetailsList.size}")
                            // An empty list still counts as success here. Callers that take
                            // first() will fail on it.
                            it.onSuccess(skuDetailsList)
                        }
                        else {
                            Timber.d("[BILLING] QuerySkuDetails failed: ${billingResult.responseCode}, ${billingResult.debugMessage}")
                            it.onError(BillingCommunicationException(billingResult.responseCode, billingResult.debugMessage))
                        }
                    }
                }
            }
    }

    /**
     * Completes once launchBillingFlow returns, not when the purchase ends; the outcome comes
     * later through onPurchasesUpdated. The launch response code is only logged, so a failed
     * launch still completes.
     */
    fun purchaseItem(details: SkuDetails, activity: Activity): Completable {
        Timber.d("[BILLING] purchase item $details")
        return connectionObservable
            .filter { connected ->
                return@filter connected
            }
            .firstOrError()
            .flatMapCompletable {
                Timber.d("[BILLING] prepare params")
                val purchaseParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(details)
                    .build()
                // fromAction defers the launch until this Completable is subscribed, which happens
                // after a connection is confirmed.
                return@flatMapCompletable Completable.fromAction {
                    Timber.d("[BILLING] launching purchase flow")
                    val result = billingClient.launchBillingFlow(activity, purchaseParams)
                    Timber.d("[BILLING] launch flow returned ${result.responseCode}, ${result.debugMessage}")
                }
            }
    }

    /**
     * The billing client calls this with the result of a purchase flow or with purchase changes.
     * Each call publishes exactly one notification.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        Timber.d("[BILLING] ${billingResult.responseCode}, ${billingResult.debugMessage}, $purchases")
        when(billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Timber.d("[BILLING] On purchase updated, status OK ${purchases?.size}")
                // A null list is treated as empty. UpdateOk is sent right after processing starts,
                // before the token processing or the acknowledgements finish.
                processPurchases(purchases ?: emptyList())
                updateNotificationSubject.onNext(BillingNotification.UpdateOk)
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Timber.d("[BILLING] On purchase updated, status CANCELED ${purchases?.size}")
                updateNotificationSubject.onNext(BillingNotification.PurchaseCancelled)
            }
            else -> {
                Timber.d("[BILLING] On purchase updated, status ${billingResult.responseCode}, ${billingResult.debugMessage}")
                updateNotificationSubject.onNext(BillingNotification.UpdateError(billingResult.responseCode, billingResult.debugMessage))

            }
        }
    }

    private fun processPurchases(purchases: List<Purchase>) {
        purchases.forEach { purchase ->
            processPurchaseUseCase.processPurchaseToken(purchase.purchaseToken, purchase.sku, PurchaseScreen.ONBOARDING_PAYWALL).subscribe()
            // Acknowledgement runs alongside the token processing for each purchase in the list.
            // Its callback only logs the response.
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            billingClient.acknowledgePurchase(params) {
                Timber.d("[BILLING] Purchase acknowledged ${it.responseCode}, ${it.debugMessage}")
            }
        }
        // The count is the list size, logged before any of the asynchronous work has finished.
        Timber.d("[BILLING] Processed purchases: ${purchases.size}")
    }
}
