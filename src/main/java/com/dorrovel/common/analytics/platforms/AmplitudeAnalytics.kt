/*
 * Forwards analytics to the Amplitude SDK through its shared singleton from
 * Amplitude.getInstance(). onAppCreate has to run before anything else, because it initializes
 * that singleton with the API key from resources and the current user id, and it also turns on
 * foreground tracking. Events go out with their params as JSON properties, and purchases go out as
 * a Revenue record. User properties are turned into typed records and sent together in one
 * Identify call. The activity-creation and uncaught-error hooks do nothing here.
 */
package com.dorrovel.common.analytics.platforms

import android.app.Activity
import android.app.Application
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.amplitude.api.Revenue
import com.dorrovel.R
import com.dorrovel.common.analytics.core.AnalyticsPlatform
import com.dorrovel.common.analytics.core.AnalyticsUserProperty
import com.dorrovel.common.analytics.core.EventKeySupplier
import com.dorrovel.common.analytics.core.EventKeys
import com.dorrovel.common.analytics.core.PurchaseInfo
import com.dorrovel.common.analytics.core.UserProperties
import com.dorrovel.common.analytics.core.UserPropertyRecord
import com.dorrovel.common.analytics.usecase.UserIdUseCase
import org.json.JSONObject
import timber.log.Timber

/**
 * Sends every event and every user property to Amplitude, and purchases as revenue. Uncaught
 * errors are left to Crashlytics.
 */
class AmplitudeAnalytics(
    private val userIdUseCase: UserIdUseCase
) : AnalyticsPlatform() {

    /**
     * Event keys this platform accepts: every key of each of the thirteen EventKeys groups named
     * below, as collected by the builder.
     */
    override val supportedEvents: List<String> = EventKeys.Builder()
        .allOf<EventKeys.Onboarding>()
        .allOf<EventKeys.Main>()
        .allOf<EventKeys.Permissions>()
        .allOf<EventKeys.Workout>()
        .allOf<EventKeys.RunningPlan>()
        .allOf<EventKeys.Activity>()
        .allOf<EventKeys.Settings>()
        .allOf<EventKeys.Schedule>()
        .allOf<EventKeys.Paywall>()
        .allOf<EventKeys.Purchase>()
        .allOf<EventKeys.Sales>()
        .allOf<EventKeys.RateUs>()
        .allOf<EventKeys.Internal>()
        .suppliers

    /**
     * An empty map, so this platform declares no replacement name for any event key.
     */
    override val overriddenKeys: Map<EventKeySupplier, String> = emptyMap()

    override fun onAppCreate(app: Application) {
        // The user id is read once, at this moment, and passed to initialize along with the key
        // from string resources.
        Amplitude.getInstance()
            .initialize(app, app.getString(R.string.amplitude_key), userIdUseCase.getUserId())
            .enableForegroundTracking(app)
    }

    /**
     * Empty; the only Amplitude setup is the application-level initialization in onAppCreate.
     */
    override fun onActivityCreate(activity: Activity) { }

    override fun logEvent(key: String, params: Map<String, Any?>) {
        Timber.d("[ANALYTICS][AMPLITUDE] Log event $key")
        // Each entry of params becomes an event property through org.json's Map constructor.
        Amplitude.getInstance().logEvent(key, JSONObject(params))
    }

    override fun logPurchase(purchaseInfo: PurchaseInfo) {
        // The revenue price is effectivePrice, not totalPrice. totalPrice, the visit count, the
        // trial flag and the purchase screen's readable name and id travel as event properties
        // instead.
        Amplitude.getInstance().logRevenueV2(
            Revenue()
                .setProductId(purchaseInfo.productId)
                .setPrice(purchaseInfo.effectivePrice)
                .setEventProperties(
                    JSONObject(
                        mapOf(
                            "total_price"          to purchaseInfo.totalPrice,
                            "visits_count"         to purchaseInfo.visitsCount,
                            "is_trial"             to purchaseInfo.isTrial,
                            "screen_name"          to purchaseInfo.purchaseScreen.readableName,
                            "screen_id"            to purchaseInfo.purchaseScreen.id
                        )
                    )
                )
        )
    }

    /**
     * subscription_status is left out: CheckAccessUseCase sends it in its own wording.
     */
    override fun updateUserProperties(properties: UserProperties) {
        // Builds sixteen records in this order. listOfNotNull drops only the optional birth year,
        // weight and height when they are null; a user with no weight set, for example, sends
        // fifteen. The days-since-first-use value comes from dateDiffCalendar. Goals go out as an
        // array of their toString forms, and activity level and training program as single
        // toString strings.
        val records = with(properties) {
            listOfNotNull(
                UserPropertyRecord.IntPropertyRecord(AnalyticsUserProperty.AbGroup, abGroup.id),
                UserPropertyRecord.StringPropertyRecord(AnalyticsUserProperty.DateFirstUse, dateFirstUse),
                UserPropertyRecord.IntPropertyRecord(AnalyticsUserProperty.DaysSinceFirstUse, dateDiffCalendar),
                UserPropertyRecord.IntPropertyRecord(AnalyticsUserProperty.DaysUsageCount, daysUsageCount),
                UserPropertyRecord.StringPropertyRecord(AnalyticsUserProperty.DateLastSeen, dateLastSeen),
                UserPropertyRecord.BooleanPropertyRecord(AnalyticsUserProperty.VoiceAssistant, voiceAssistant),
                UserPropertyRecord.BooleanPropertyRecord(AnalyticsUserProperty.LocationAccessGranted, locationAccessGranted),
                userParamsBirth?.let { UserPropertyRecord.IntPropertyRecord(AnalyticsUserProperty.UserParamBirthYear, it) },
                userParamsWeight?.let { UserPropertyRecord.FloatPropertyRecord(AnalyticsUserProperty.UserParamWeight, it) },
                userParamsHeight?.let { UserPropertyRecord.IntPropertyRecord(AnalyticsUserProperty.UserParamHeight, it) },
                UserPropertyRecord.StringArrayRecord(
                    AnalyticsUserProperty.UserParamTrainingGoals,
                    userParamsGoals.map { it.toString() }.toTypedArray()
                ),
                UserPropertyRecord.StringPropertyRecord(AnalyticsUserProperty.UserParamActivityLevel, userActivityLevel.toString()),
                UserPropertyRecord.IntPropertyRecord(AnalyticsUserProperty.TotalDistance, userTotalDistance),
                UserPropertyRecord.IntPropertyRecord(AnalyticsUserProperty.TotalTrainingTime, userTotalTrainingTime),
                UserPropertyRecord.StringPropertyRecord(AnalyticsUserProperty.TrainingProgram, userProgram.toString()),
                UserPropertyRecord.StringPropertyRecord(AnalyticsUserProperty.Locale, userLocale)
            )
        }
        // Spreads the list into the vararg overload, so both entry points end in the same single
        // Identify call.
        updateUserProperties(*records.toTypedArray())
    }

    override fun updateUserProperties(vararg records: UserPropertyRecord) {
        val identify = Identify()
        records.forEach {
            val key = it.property.key
            // The branches differ only in which typed Identify.set overload they pick: String,
            // Boolean, Int, Long, Float or String array. The key always comes from the record's
            // property.
            when (it) {
                is UserPropertyRecord.StringPropertyRecord -> identify.set(key, it.value)
                is UserPropertyRecord.BooleanPropertyRecord -> identify.set(key, it.value)
                is UserPropertyRecord.IntPropertyRecord -> identify.set(key, it.value)
                is UserPropertyRecord.LongPropertyRecord -> identify.set(key, it.value)
                is UserPropertyRecord.FloatPropertyRecord -> identify.set(key, it.value)
                is UserPropertyRecord.StringArrayRecord -> identify.set(key, it.value)
            }
        }
        // Reads the singleton again at call time, so this relies on onAppCreate having initialized
        // it earlier.
        Amplitude.getInstance().identify(identify)
    }

    override fun onUncaughtError(throwable: Throwable) { }
}
