/*
 * Gathers a snapshot of user data (workout totals, access status, A/B group, visit statistics,
 * body parameters, goals, settings and locale) into one UserProperties and hands it to Analytics.
 * Only update does work. It waits for the first workout summary and the first access status and
 * pairs them. It then reads the remaining values synchronously from preferences and use cases and
 * pushes the result once. Each call starts a new one-shot subscription, so calling it again sends
 * a fresh snapshot.
 */
package com.dorrovel.common.analytics.usecase

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED

import androidx.core.content.ContextCompat

import com.dorrovel.common.analytics.ab.AbGroupUseCase
import com.dorrovel.common.analytics.core.Analytics
import com.dorrovel.common.analytics.core.UserProperties
import com.dorrovel.common.billing.AccessStatus
import com.dorrovel.common.billing.CheckAccessUseCase
import com.dorrovel.common.dagger.AppContext
import com.dorrovel.common.dagger.PreferenceActivityLevel
import com.dorrovel.common.dagger.PreferenceBirthYear
import com.dorrovel.common.dagger.PreferenceCurrentWeight
import com.dorrovel.common.dagger.PreferenceHeight
import com.dorrovel.common.dagger.PreferenceTrainingGoal
import com.dorrovel.common.dagger.PreferenceVoiceAssistant
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.settings.UserProperty
import com.dorrovel.common.usecase.WorkoutPlanUseCase
import com.dorrovel.common.util.DateFormat
import com.dorrovel.common.util.DateUtil
import com.dorrovel.feature.history.data.AllWorkoutsSummary
import com.dorrovel.feature.onboarding.activity_level.ActivityLevel
import com.dorrovel.feature.onboarding.goal.TrainingGoal
import com.dorrovel.model.db.WorkoutRecordRepository

import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateUserPropertiesUseCase
@Inject constructor(
        private val analytics: Analytics,
        private val dateUtil: DateUtil,
        @AppContext private val appContext: Context,

        @PreferenceCurrentWeight private val userPropertyWeight: UserProperty<Float>,
        @PreferenceHeight private val userPropertyHeight: UserProperty<Int>,
        @PreferenceBirthYear private val userPropertyBirthYear: UserProperty<Int>,
        @PreferenceTrainingGoal private val preferenceTrainingGoal: Preference<List<TrainingGoal>>,
        @PreferenceActivityLevel private val preferenceActivityLevel: Preference<ActivityLevel>,
        @PreferenceVoiceAssistant private val preferenceVoiceAssistant: Preference<Boolean>,
        private val abGroupUseCase: AbGroupUseCase,
        private val checkAccessUseCase: CheckAccessUseCase,
        private val visitStatisticsUseCase: VisitStatisticsUseCase,
        private val workoutPlanUseCase: WorkoutPlanUseCase,
        private val workoutRecordRepository: WorkoutRecordRepository
) {

    // The returned Disposable is the caller's to keep or dispose, and disposing it before both
    // sources emit cancels the push. No scheduler is set, so the mapping and the reads inside it
    // run on whatever thread the two sources emit on.
    fun update(): Disposable {
        // firstOrError turns each stream into a single value, so later summary or access changes
        // do not trigger new pushes. If either stream completes empty, a NoSuchElementException
        // ends the chain. With no error consumer given to subscribe, that error goes to RxJava's
        // global error handler. Total distance is meters divided by 1000, or 0 when the summary
        // has no distance.
        return workoutRecordRepository.selectAllWorkoutsSummary().firstOrError()
                .zipWith(checkAccessUseCase.observe().firstOrError(), BiFunction { first: AllWorkoutsSummary,
                                                                                    second: AccessStatus ->
                    first to second
                })
                .map { (summary, status) ->
                    val totalDistance = summary.totalDistanceMeters?.div(1000) ?: 0
                    val abGroup = abGroupUseCase.getAbGroup()
                    // Both visit values pass through formatDayMonth with FORMAT_DATE_FULL, so
                    // analytics gets the formatted form rather than the raw visit values.
                    val firstVisit = dateUtil.formatDayMonth(visitStatisticsUseCase.getFirstVisit(),
                            DateFormat.FORMAT_DATE_FULL)
                    val lastVisit = dateUtil.formatDayMonth(visitStatisticsUseCase.getLastVisit(),
                            DateFormat.FORMAT_DATE_FULL)
                    // Despite its name this holds getDaysSinceFirstVisit() and is sent as
                    // dateDiffCalendar.
                    val daysSinceLastVisit = visitStatisticsUseCase.getDaysSinceFirstVisit()
                    val visitsCount = visitStatisticsUseCase.getVisitsCount()
                    // Only fine location is checked, and only its grant state at the moment update
                    // runs. A user who has granted only coarse location counts as not granted.
                    val laIsOn = ContextCompat.checkSelfPermission(appContext,
                            ACCESS_FINE_LOCATION) == PERMISSION_GRANTED

                    // Body parameters that were never entered come out of their Optionals as null
                    // and are sent as null.
                    val birthYear = userPropertyBirthYear.get().orNull()
                    val height = userPropertyHeight.get().orNull()
                    val weight = userPropertyWeight.get().orNull()
                    // Language code only, e.g. "en" for an English default locale, without the
                    // country.
                    val language = Locale.getDefault().language
                    val currentPlan = workoutPlanUseCase.getCurrentPlan()

                    // Unlike the body parameters, these preferences are read directly, with no
                    // Optional unwrapping.
                    val activityLevel = preferenceActivityLevel.get()
                    val trainingGoal = preferenceTrainingGoal.get()
                    val summaryDuration = summary.totalDuration
                    val voiceIsOn = preferenceVoiceAssistant.get()

                    UserProperties(
                            accessStatus = status,
                            abGroup = abGroup,
                            dateFirstUse = firstVisit,
                            dateDiffCalendar = daysSinceLastVisit,
                            daysUsageCount = visitsCount,
                            dateLastSeen = lastVisit,
                            voiceAssistant = voiceIsOn,
                            locationAccessGranted = laIsOn,
                            userParamsBirth = birthYear,
                            userParamsWeight = weight,
                            userParamsHeight = height,
                            userParamsGoals = trainingGoal,
                            userActivityLevel = activityLevel,
                            userTotalDistance = totalDistance,
                            userTotalTrainingTime = summaryDuration,
                            userProgram = currentPlan,
                            userLocale = language)
                }
                .subscribe { properties ->
                    analytics.updateUserProperties(properties)
                }
    }
}
