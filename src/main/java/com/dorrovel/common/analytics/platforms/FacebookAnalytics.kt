/*
 * Sends a chosen subset of analytics events and purchases to the Facebook SDK through an
 * AppEventsLogger. onAppCreate creates that logger only when the SDK is already initialized, and
 * tags it with the id from UserIdUseCase. Until then, or if the SDK never starts, logEvent and
 * logPurchase do nothing because the logger stays null. supportedEvents lists the keys this
 * platform accepts, and overriddenKeys pairs five of them with the names sent to Facebook.
 * Uncaught errors, user properties and activity creation are ignored here.
 */
package com.dorrovel.common.analytics.platforms

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.dorrovel.common.analytics.core.AnalyticsPlatform
import com.dorrovel.common.analytics.core.EventKeySupplier
import com.dorrovel.common.analytics.core.EventKeys
import com.dorrovel.common.analytics.core.EventKeys.Main.MainLetsRun
import com.dorrovel.common.analytics.core.EventKeys.Onboarding.OnboardingPaywallShown
import com.dorrovel.common.analytics.core.EventKeys.Onboarding.OnboardingShown
import com.dorrovel.common.analytics.core.EventKeys.Paywall
import com.dorrovel.common.analytics.core.EventKeys.Purchase.InitiatedCheckoutHasTrial
import com.dorrovel.common.analytics.core.EventKeys.Purchase.InitiatedCheckoutNoTrial
import com.dorrovel.common.analytics.core.EventKeys.Purchase.SubscriptionBoughtHasTrial
import com.dorrovel.common.analytics.core.EventKeys.Purchase.SubscriptionBoughtNoTrial
import com.dorrovel.common.analytics.core.EventKeys.Workout.WorkoutCountdownAppeared
import com.dorrovel.common.analytics.core.EventKeys.Workout.WorkoutHeroAppeared
import com.dorrovel.common.analytics.core.PurchaseInfo
import com.dorrovel.common.analytics.core.UserProperties
import com.dorrovel.common.analytics.core.UserPropertyRecord
import com.dorrovel.common.analytics.usecase.UserIdUseCase
import com.dorrovel.common.extensions.asBundle
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger

import java.math.BigDecimal
import java.util.Currency

import timber.log.Timber

class FacebookAnalytics(private val userIdUseCase: UserIdUseCase) : AnalyticsPlatform() {

    /**
     * Null until onAppCreate runs with an initialized SDK. Every logging call goes through a safe
     * call on it, so this field alone decides whether anything reaches Facebook.
     */
    private var eventsLogger: AppEventsLogger? = null

    override val overriddenKeys: Map<EventKeySupplier, String> = mapOf(
            OnboardingShown to "onboarding_appeared",
            OnboardingPaywallShown to "onboarding_trial_appeared",
            MainLetsRun to "main_lets_run_pressed",
            WorkoutCountdownAppeared to "workout_countdown_appeared",
            WorkoutHeroAppeared to "workout_results_appeared"
    )

    /**
     * Collects keys from chosen onboarding, main, workout and purchase events, plus every paywall
     * event. Each filter keeps the order of its group's values(), not the order of its arrayOf
     * list.
     */
    override val supportedEvents = with(EventKeys.Builder()) {
        suppliers.addAll(EventKeys.Onboarding.values()
                .filter { it in arrayOf(OnboardingShown, OnboardingPaywallShown) }
                .map { it.key })
        suppliers.addAll(EventKeys.Main.values()
                .filter { it in arrayOf(MainLetsRun) }
                .map { it.key })
        suppliers.addAll(EventKeys.Workout.values()
                .filter { it in arrayOf(WorkoutCountdownAppeared, WorkoutHeroAppeared) }
                .map { it.key })
        suppliers.addAll(EventKeys.Purchase.values()
                .filter {
                    it in arrayOf(InitiatedCheckoutHasTrial, InitiatedCheckoutNoTrial,
                            SubscriptionBoughtHasTrial, SubscriptionBoughtNoTrial)
                }
                .map { it.key })
        suppliers.addAll(Paywall.values().map { it.key })

        return@with suppliers
    }

    override fun onAppCreate(app: Application) {
        if (FacebookSdk.isInitialized()) {
            // Reads the stored id at this moment. If UserIdUseCase.init has not stored one yet,
            // Facebook receives the fallback "not-set-yet", so init must run before this.
            AppEventsLogger.setUserID(userIdUseCase.getUserId())
            eventsLogger = AppEventsLogger.newLogger(app)
        }
    }

    override fun onActivityCreate(activity: Activity) {

    }

    override fun logEvent(key: String, params: Map<String, Any?>) {
        Timber.d("[ANALYTICS][FB] Log event $key")
        eventsLogger?.logEvent(key, params.asBundle())
    }

    override fun onUncaughtError(th: Throwable) {
    }

    override fun updateUserProperties(vararg record: UserPropertyRecord) {
    }

    override fun updateUserProperties(properties: UserProperties) {
    }

    override fun logPurchase(purchaseInfo: PurchaseInfo) {
        eventsLogger?.let {
            // BigDecimal.valueOf goes through the double's shortest decimal string, so an
            // effectivePrice of 4.99 becomes exactly 4.99 rather than the long binary expansion
            // that new BigDecimal(4.99) would give.
            val toLog = BigDecimal.valueOf(purchaseInfo.effectivePrice)
            // The purchase value is always reported in USD. totalPrice is sent separately as a
            // plain double parameter alongside the effectivePrice value.
            val currency = Currency.getInstance("USD")
            val params = Bundle()
            params.putDouble("total_price", purchaseInfo.totalPrice)
            params.putString("fb_content_id", purchaseInfo.productId)

            params.putString("screen_name", purchaseInfo.purchaseScreen.readableName)
            params.putInt("screen_id", purchaseInfo.purchaseScreen.id)
            params.putInt("visits_count", purchaseInfo.visitsCount)

            it.logPurchase(toLog, currency, params)
        }
    }
}
