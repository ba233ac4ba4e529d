/*
 * Forwards app lifecycle calls, events, purchases, user properties and uncaught errors to every
 * injected analytics platform. On app and activity creation it also pushes a shared set of visit
 * and A/B properties. onAppCreate first prepares the user id, the A/B group and the visit session,
 * then starts the platforms, so the general properties read state that is already set up. Every
 * other method just calls the same method on each platform in the set's iteration order.
 */
package com.dorrovel.common.analytics.core

import android.app.Activity
import android.app.Application

import com.dorrovel.common.analytics.ab.AbGroupUseCase
import com.dorrovel.common.analytics.core.AnalyticsUserProperty.AbGroup
import com.dorrovel.common.analytics.core.AnalyticsUserProperty.DateFirstUse
import com.dorrovel.common.analytics.core.AnalyticsUserProperty.DateLastSeen
import com.dorrovel.common.analytics.core.AnalyticsUserProperty.DaysSinceFirstUse
import com.dorrovel.common.analytics.core.AnalyticsUserProperty.DaysUsageCount
import com.dorrovel.common.analytics.core.UserPropertyRecord.IntPropertyRecord
import com.dorrovel.common.analytics.core.UserPropertyRecord.StringPropertyRecord
import com.dorrovel.common.analytics.usecase.UserIdUseCase
import com.dorrovel.common.analytics.usecase.VisitStatisticsUseCase
import com.dorrovel.common.dagger.AnalyticsSet
import com.dorrovel.common.util.DateFormat
import com.dorrovel.common.util.DateUtil

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Analytics @Inject constructor(
    @AnalyticsSet private val platforms: Set<@JvmSuppressWildcards AnalyticsPlatform>,
    private val abGroupUseCase: AbGroupUseCase,
    private val userIdUseCase: UserIdUseCase,
    private val visitStatisticsUseCase: VisitStatisticsUseCase,
    private val dateUtil: DateUtil
) {

    /**
     * Must run before any activity is created, because updateGeneralUserProperties reads the A/B
     * group, and that throws until abGroupUseCase.init has stored one.
     */
    fun onAppCreate(app: Application) {
        userIdUseCase.init()
        abGroupUseCase.init()
        visitStatisticsUseCase.trackNewSession()

        // Platforms get onAppCreate before they receive the first property update below.
        platforms.forEach { it.onAppCreate(app) }

        updateGeneralUserProperties()
    }

    fun onActivityCreate(activity: Activity) {
        platforms.forEach { it.onActivityCreate(activity) }

        // Recomputes and resends the general properties on every activity creation, not only once
        // per app start.
        updateGeneralUserProperties()
    }

    fun logEvent(appEvent: AppEvent) {
        platforms.forEach { it.onEvent(appEvent) }
    }

    fun logPurchase(info: PurchaseInfo) {
        platforms.forEach { it.logPurchase(info) }
    }

    fun updateUserProperties(properties: UserProperties) {
        platforms.forEach { it.updateUserProperties(properties) }
    }

    fun resetRegisteredEvents(keys: List<String>) {
        platforms.forEach { it.resetRegisteredEvents(keys) }
    }

    fun onUncaughtError(throwable: Throwable) {
        platforms.forEach { it.onUncaughtError(throwable) }
    }

    fun updateUserProperties(vararg records: UserPropertyRecord) {
        platforms.forEach { it.updateUserProperties(*records) }
    }

    /**
     * Builds five records from visit statistics and the A/B group. Both dates use
     * DateFormat.FORMAT_DATE_FULL, and the group is sent as its id, so GroupB becomes 1.
     */
    private fun updateGeneralUserProperties() {
        updateUserProperties(
            StringPropertyRecord(DateFirstUse, dateUtil.formatDayMonth(visitStatisticsUseCase.getFirstVisit(), DateFormat.FORMAT_DATE_FULL)),
            StringPropertyRecord(DateLastSeen, dateUtil.formatDayMonth(visitStatisticsUseCase.getLastVisit(), DateFormat.FORMAT_DATE_FULL)),
            IntPropertyRecord(DaysUsageCount, visitStatisticsUseCase.getVisitsCount()),
            IntPropertyRecord(DaysSinceFirstUse, visitStatisticsUseCase.getDaysSinceFirstVisit()),
            IntPropertyRecord(AbGroup, abGroupUseCase.getAbGroup().id)
        )
    }
}
