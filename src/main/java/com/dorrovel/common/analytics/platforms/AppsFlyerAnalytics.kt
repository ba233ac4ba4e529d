/*
 * Forwards a chosen subset of app analytics events and purchases to the AppsFlyer SDK as one
 * AnalyticsPlatform implementation. supportedEvents lists the event key strings this platform
 * accepts, and overriddenKeys gives alternative names for five of them. onAppCreate has to run
 * first: it initialises the AppsFlyer singleton with the key from AppsFlyerKeyUseCase, attaches
 * the user id and starts tracking. After that, logEvent and logPurchase send events through that
 * same singleton. Activity, user-property and error callbacks are left empty.
 */
package com.dorrovel.common.analytics.platforms

import android.app.Activity
import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.dorrovel.common.analytics.core.AnalyticsPlatform
import com.dorrovel.common.analytics.core.EventKeySupplier
import com.dorrovel.common.analytics.core.EventKeys
import com.dorrovel.common.analytics.core.PurchaseInfo
import com.dorrovel.common.analytics.core.UserProperties
import com.dorrovel.common.analytics.core.UserPropertyRecord
import com.dorrovel.common.analytics.usecase.AppsFlyerKeyUseCase
import com.dorrovel.common.analytics.usecase.UserIdUseCase
import timber.log.Timber

/**
 * appContext is used both for SDK init and for every trackEvent call, so sending an event never
 * depends on an Activity being available.
 */
class AppsFlyerAnalytics(
    private val appContext: Context,
    private val appsFlyerKeyUseCase: AppsFlyerKeyUseCase,
    private val userIdUseCase: UserIdUseCase
) : AnalyticsPlatform() {

    /**
     * Built by appending, per enum group, only the key strings of the listed entries. For example,
     * from Main only MainLetsRun passes the filter, while every Paywall entry is kept without
     * filtering.
     */
    override val supportedEvents: List<String> = EventKeys.Builder().also {
        it.suppliers.addAll(
            EventKeys.Onboarding.values()
                .filter { value ->
                    value in arrayOf(
                        EventKeys.Onboarding.OnboardingShown,
                        EventKeys.Onboarding.OnboardingPaywallShown
                    )
                }
                .map(EventKeys.Onboarding::key))
        it.suppliers.addAll(
            EventKeys.Main.values()
                .filter { value ->
                    value in arrayOf(
                        EventKeys.Main.MainLetsRun
                    )
                }
                .map(EventKeys.Main::key))
        it.suppliers.addAll(
            EventKeys.Workout.values()
                .filter { value ->
                    value in arrayOf(
                        EventKeys.Workout.WorkoutCountdownAppeared,
                        EventKeys.Workout.WorkoutHeroAppeared
                    )
                }
                .map(EventKeys.Workout::key))
        it.suppliers.addAll(
            EventKeys.Purchase.values()
                .filter { value ->
                    value in arrayOf(
                        EventKeys.Purchase.InitiatedCheckoutHasTrial,
                        EventKeys.Purchase.InitiatedCheckoutNoTrial,
                        EventKeys.Purchase.SubscriptionBoughtHasTrial,
                        EventKeys.Purchase.SubscriptionBoughtNoTrial
                    )
                }
                .map(EventKeys.Purchase::key))
        it.suppliers.addAll(
            EventKeys.Paywall.values()
                .map(EventKeys.Paywall::key))
    }.suppliers

    /**
     * The Purchase and Paywall keys in supportedEvents have no entry here, so only these five
     * onboarding, main and workout events get alternative names.
     */
    override val overriddenKeys: Map<EventKeySupplier, String> = mapOf(
        EventKeys.Onboarding.OnboardingShown               to "onboarding_appeared",
        EventKeys.Onboarding.OnboardingPaywallShown        to "onboarding_trial_appeared",
        EventKeys.Main.MainLetsRun                         to "main_lets_run_pressed",
        EventKeys.Workout.WorkoutCountdownAppeared         to "workout_countdown_appeared",
        EventKeys.Workout.WorkoutHeroAppeared              to "workout_results_appeared"
    )

    override fun onAppCreate(app: Application) {
        // The SDK is initialised before the user id is set and tracking starts, because both later
        // calls go through the same singleton. Passing null as the second argument means no
        // conversion listener receives attribution callbacks.
        AppsFlyerLib.getInstance()
            .init(
                appsFlyerKeyUseCase.getKey(),
                null,
                appContext
            )

        // Set after init and before startTracking, so the tracking started next already has the
        // customer user id attached.
        AppsFlyerLib.getInstance()
            .setCustomerUserId(userIdUseCase.getUserId())

        AppsFlyerLib.getInstance()
            .startTracking(app)
    }

    override fun onActivityCreate(activity: Activity) { }

    /**
     * params reach AppsFlyer exactly as given, null values included, unlike the Crashlytics
     * platform, which drops them.
     */
    override fun logEvent(key: String, params: Map<String, Any?>) {
        Timber.d("[ANALYTICS][APPSFLYER] Log event $key")
        AppsFlyerLib.getInstance().trackEvent(
            appContext,
            key,
            params
        )
    }

    /**
     * User properties and uncaught errors are ignored by this platform, so calls to these
     * overrides have no effect.
     */
    override fun updateUserProperties(vararg records: UserPropertyRecord) { }

    override fun updateUserProperties(properties: UserProperties) { }

    override fun onUncaughtError(th: Throwable) { }

    /**
     * The trial flag only picks the event key. A purchase with isTrial true logs
     * SubscriptionBoughtHasTrial, and false logs SubscriptionBoughtNoTrial. Both carry the same
     * six parameters, read from purchaseInfo and its purchaseScreen.
     */
    override fun logPurchase(purchaseInfo: PurchaseInfo) {
        if (purchaseInfo.isTrial) {
            logEvent(
                EventKeys.Purchase.SubscriptionBoughtHasTrial.key, mapOf(
                    "total_price"          to purchaseInfo.totalPrice,
                    "effective_price"      to purchaseInfo.effectivePrice,
                    "visits_count"         to purchaseInfo.visitsCount,
                    "product_id"           to purchaseInfo.productId,
                    "screen_name"          to purchaseInfo.purchaseScreen.readableName,
                    "screen_id"            to purchaseInfo.purchaseScreen.id
                )
            )
        } else {
            logEvent(
                EventKeys.Purchase.SubscriptionBoughtNoTrial.key, mapOf(
                    "total_price"          to purchaseInfo.totalPrice,
                    "effective_price"      to purchaseInfo.effectivePrice,
                    "visits_count"         to purchaseInfo.visitsCount,
                    "product_id"           to purchaseInfo.productId,
                    "screen_name"          to purchaseInfo.purchaseScreen.readableName,
                    "screen_id"            to purchaseInfo.purchaseScreen.id
                )
            )
        }
    }
}
