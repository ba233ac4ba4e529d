/*
 * Derives the user's access status from billing purchases, publishes it as a stream and reports it
 * to analytics. observe() reruns the check on each successful billing update and each time the app
 * process starts. Each run queries purchase history and current purchases together, falling back
 * to the last successful results kept in shared preferences. The two lists then decide the
 * AccessStatus, which is logged and sent as a user property before being emitted.
 */
package com.dorrovel.common.billing

import android.content.SharedPreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.android.billingclient.api.PurchaseHistoryRecord
import com.dorrovel.common.analytics.core.Analytics
import com.dorrovel.common.analytics.core.AnalyticsUserProperty
import com.dorrovel.common.analytics.core.UserPropertyRecord
import com.dorrovel.common.settings.Adapter
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.util.DateUtil
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Singleton so the process lifecycle observer in init is registered only once.
 */
@Singleton
class CheckAccessUseCase @Inject constructor(
    private val billing: Billing,
    private val dateUtil: DateUtil,
    private val analytics: Analytics,
    sharedPreferences: SharedPreferences,
    gson: Gson,
) {

    /**
     * Last successfully fetched purchase history, returned when the history query still fails
     * after retries; an empty list until one query succeeds.
     */
    private val preferencePurchaseHistoryCache = Preference<List<PurchaseHistoryRecord>>(
        sharedPreferences, "purchase_history", emptyList(), Adapter.JsonStringAdapter(gson)
    )

    /**
     * Same fallback role as the history cache, for current purchases.
     */
    private val preferencePurchasesCache = Preference<List<PurchaseRecord>>(
        sharedPreferences, "purchases", emptyList(), Adapter.JsonStringAdapter(gson)
    )

    /**
     * Starts out holding Unit so combineLatest below can emit without waiting for a process start;
     * each ON_START pushes another value and triggers a recheck.
     */
    private val lifecycleStartedSubject = BehaviorSubject.createDefault(Unit)

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onProcessStarted() {
                lifecycleStartedSubject.onNext(Unit)
            }
        })
    }

    /**
     * flatMapSingle does not cancel earlier checks, so when triggers overlap, statuses arrive in
     * completion order rather than trigger order.
     */
    fun observe(): Observable<AccessStatus> {
        // Error and cancellation notifications are dropped, and startWith gives the billing side a
        // first value so a check can run before any update arrives.
        return Observable
            .combineLatest(
                billing.updateNotificationObservable
                    .filter { it is BillingNotification.UpdateOk }
                    .startWith(BillingNotification.UpdateOk),

                lifecycleStartedSubject,

                BiFunction { _: BillingNotification, _: Unit -> })
            .startWith(Unit)
            .flatMapSingle {
                // Each query retries three times (four attempts in all), then yields its cached
                // list; that cached list is read when this check starts, not when the query fails.
                Single
                    .zip(
                        billing.queryPurchaseHistory()
                            .retry(3)
                            .doOnSuccess {
                                // Only successful results overwrite the cache.
                                preferencePurchaseHistoryCache.set(it)
                            }
                            .onErrorReturnItem(preferencePurchaseHistoryCache.get()),

                        billing.queryPurchases()
                            .retry(3)
                            .doOnSuccess {
                                preferencePurchasesCache.set(it)
                            }
                            .onErrorReturnItem(preferencePurchasesCache.get()),

                        BiFunction { purchaseHistoryList: List<PurchaseHistoryRecord>, purchaseList: List<PurchaseRecord> ->
                            (purchaseHistoryList to purchaseList)
                        },
                    )
            }
            .map {
                val (purchaseHistoryList, purchaseList) = it

                // The first purchase whose expiry is still ahead decides trial versus full; any
                // later ones are ignored.
                val currentActivePurchase = purchaseList
                    .firstOrNull { dateUtil.isAfterNow(it.expiresAt) }

                // Example: history present but every purchase expired gives SubscriptionExpired;
                // an active purchase whose trialExpiresAt is still ahead gives PremiumTrial.
                // Purchases present but none active also gives SubscriptionExpired, even when
                // history is empty.
                val accessStatus = when {
                    purchaseHistoryList.isEmpty() && purchaseList.isEmpty() -> AccessStatus.NewUser
                    currentActivePurchase != null -> {
                        if (dateUtil.isAfterNow(currentActivePurchase.trialExpiresAt)) {
                            AccessStatus.PremiumTrial
                        } else {
                            AccessStatus.PremiumFull
                        }
                    }
                    else -> AccessStatus.SubscriptionExpired
                }

                Timber.d("[BILLING] Check access result: $accessStatus")

                // update analytics
                val accessStatusString = when (accessStatus) {
                    AccessStatus.PremiumTrial -> "premium_trial"
                    AccessStatus.PremiumFull -> "premium_full"
                    AccessStatus.NewUser,
                    AccessStatus.SubscriptionExpired,
                    -> "block_premium_expired"
                }

                analytics.updateUserProperties(
                    UserPropertyRecord.StringPropertyRecord(
                        AnalyticsUserProperty.AccessStatus,
                        accessStatusString
                    )
                )
                // The status is emitted unchanged after logging and analytics.
                return@map accessStatus
            }
    }
}
