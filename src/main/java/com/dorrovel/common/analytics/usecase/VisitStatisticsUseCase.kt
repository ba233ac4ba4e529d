/*
 * Records visit statistics per calendar day in three preferences: the start of the first visit
 * day, the start of the last visit day, and how many distinct days had a session. Only
 * trackNewSession writes them, and the getters read them back. getDaysSinceFirstVisit measures
 * from the first stored visit to the last stored one, not to the current time.
 */
package com.dorrovel.common.analytics.usecase

import com.dorrovel.common.dagger.PreferenceFirstVisit
import com.dorrovel.common.dagger.PreferenceLastVisit
import com.dorrovel.common.dagger.PreferenceVisitCounts
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.util.DateUtil
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VisitStatisticsUseCase @Inject constructor(
    private val dateUtil: DateUtil,
    @PreferenceFirstVisit private val preferenceFirstVisit: Preference<Long>,
    @PreferenceLastVisit private val preferenceLastVisit: Preference<Long>,
    @PreferenceVisitCounts private val preferenceVisitsCount: Preference<Int>
) {
    /**
     *  Stores the first visit day and increases the visits count once per new day.
     */
    fun trackNewSession() {
        val currentDayStartMillis = dateUtil.getCurrentDayStartMillis()

        // A stored value of 0 counts as "never visited", so only the first tracked session sets
        // the first-visit day.
        if (preferenceFirstVisit.get() == 0L) {
            preferenceFirstVisit.set(currentDayStartMillis)
        }

        // The count goes up once per new day. For example, with today's start D stored as the last
        // visit, another session on D leaves the count unchanged, while a session on D+1 stores
        // D+1 and adds one.
        if (preferenceLastVisit.get() < currentDayStartMillis) {
            preferenceLastVisit.set(currentDayStartMillis)
            preferenceVisitsCount.set(preferenceVisitsCount.get() + 1)
        }
    }

    fun getFirstVisit() = preferenceFirstVisit.get()

    fun getVisitsCount() = preferenceVisitsCount.get()

    fun getLastVisit() = preferenceLastVisit.get()

    /**
     * Both ends come from stored day starts, so days after the last tracked session are not
     * counted. The Long result is narrowed to Int.
     */
    fun getDaysSinceFirstVisit(): Int {
        val firstVisitMillis = preferenceFirstVisit.get()
        val lastVisitMillis = preferenceLastVisit.get()
        return dateUtil.getDaysBetween(firstVisitMillis, lastVisitMillis).toInt()
    }
}
