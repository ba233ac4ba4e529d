/*
 * Drives the onboarding flow. Each user choice updates a shared in-memory cache. The current step,
 * the step sequence and the parameter map are published through BehaviorSubjects, and choices are
 * reported to analytics. The selection methods record choices and reshape the step sequence, while
 * the finish methods advance the current state. onUserParamsSet writes the cache to preferences
 * and marks onboarding as passed, so a level and plan must already be set, either through a
 * StartRunning goal or through onActivityLevelSelected.
 */
package com.dorrovel.feature.onboarding

import com.dorrovel.common.analytics.core.Analytics
import com.dorrovel.common.analytics.core.AnalyticsUserProperty
import com.dorrovel.common.analytics.core.UserPropertyRecord
import com.dorrovel.common.dagger.PreferenceActivityLevel
import com.dorrovel.common.dagger.PreferenceBirthYear
import com.dorrovel.common.dagger.PreferenceCurrentWeight
import com.dorrovel.common.dagger.PreferenceHeight
import com.dorrovel.common.dagger.PreferenceOnboardingPassed
import com.dorrovel.common.dagger.PreferenceTargetWeight
import com.dorrovel.common.dagger.PreferenceTrainingGoal
import com.dorrovel.common.dagger.PreferenceWorkoutPlanChosen
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.settings.UserProperty
import com.dorrovel.feature.onboarding.activity_level.ActivityLevel
import com.dorrovel.feature.onboarding.goal.TrainingGoal
import com.dorrovel.feature.onboarding.user_params.UserParamType
import com.dorrovel.model.workout.data.WorkoutPlan

import dagger.Reusable

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

@Reusable
class OnboardingUseCase @Inject constructor(
    @PreferenceOnboardingPassed private val preferenceOnboardingPassed: Preference<Boolean>,
    @PreferenceWorkoutPlanChosen private val preferenceWorkoutPlanChosen: Preference<WorkoutPlan>,
    @PreferenceTrainingGoal private val preferenceTrainingGoal: Preference<List<TrainingGoal>>,
    @PreferenceHeight private val userPropertyHeight: UserProperty<Int>,
    @PreferenceCurrentWeight private val userPropertyWeight: UserProperty<Float>,
    @PreferenceTargetWeight private val userPropertyTargetWeight: UserProperty<Float>,
    @PreferenceBirthYear private val userPropertyBirthYear: UserProperty<Int>,
    @PreferenceActivityLevel private val preferenceActivityLevel: Preference<ActivityLevel>,
    private val analytics: Analytics
) {
    /**
     * Starts with the goals already saved in preferences, so reopening onboarding preselects them;
     * every other field starts empty.
     */
    private val onboardingCache = OnboardingCache(selectedGoal = preferenceTrainingGoal.get())

    /**
     * A BehaviorSubject replays the latest state, so a screen that subscribes late still receives
     * the current step.
     */
    private val stateSubject = BehaviorSubject.createDefault(State.initialState())
    val stateObservable: Observable<State> = stateSubject

    /**
     * Created without a value, so subscribers receive nothing until onGoalSelected or setUserParam
     * runs.
     */
    private val userParamsSubject = BehaviorSubject.create<Map<UserParamType, Any?>>()
    val userParamsObservable: Observable<Map<UserParamType, Any?>> = userParamsSubject

    /**
     * Starts with only SetGoal and grows once a goal or level is chosen.
     */
    private val stepsSequenceSubject = BehaviorSubject.createDefault(listOf(State.SetGoal))
    val stepsSequenceObservable: Observable<List<State>> = stepsSequenceSubject

    fun onGoalSelected(goals: List<TrainingGoal>) {
        onboardingCache.selectedGoal = goals

        // For example, goals [LoseWeight] keep every UserParamType, while any goal list without
        // LoseWeight drops TargetWeight.
        val userParamTypes = if (goals.contains(TrainingGoal.LoseWeight)) {
            UserParamType.values().toList()
        } else {
            UserParamType.values().filter { it != UserParamType.TargetWeight }
        }

        val userParams = onboardingCache.userParams
        // Rebuilds the map over the chosen types. Values already entered are kept and new types
        // get null. Switching away from LoseWeight removes TargetWeight but keeps Height.
        onboardingCache.userParams = userParamTypes.associateWith { userParams[it] }.toMutableMap()
        userParamsSubject.onNext(onboardingCache.userParams)

        //skip level check if goal is to start running
        if(goals.contains(TrainingGoal.StartRunning)) {
            // StartRunning overrides any other selected goal. The level and plan are fixed here so
            // writeCacheToSettings finds them set without the level step.
            onboardingCache.selectedActivityLevel = ActivityLevel.Beginner
            onboardingCache.suggestedWorkoutPlan = WorkoutPlan.Plan5K

            stepsSequenceSubject.onNext(listOf(State.SetGoal, State.PersonalizeProgram))
        } else {
            // A level and plan cached by an earlier StartRunning choice remain until a level is
            // picked.
            stepsSequenceSubject.onNext(listOf(State.SetGoal, State.ChooseActivityLevel))
        }

        // Each goal is sent as its toString value.
        analytics.updateUserProperties(UserPropertyRecord.StringArrayRecord(
            AnalyticsUserProperty.UserParamTrainingGoals,
            goals.map { it.toString() }.toTypedArray()
        ))
    }

    fun finishGoalSelection() {
        // Reads the cached goals, so without an earlier onGoalSelected call it branches on the
        // goals loaded from preferences.
        if(onboardingCache.selectedGoal.contains(TrainingGoal.StartRunning)) {
            stateSubject.onNext(State.PersonalizeProgram)
        } else {
            stateSubject.onNext(State.ChooseActivityLevel)
        }
    }

    fun onActivityLevelSelected(level: ActivityLevel) {
        onboardingCache.selectedActivityLevel = level

        // Only Advanced maps to Plan10K; every other level gets Plan5K.
        onboardingCache.suggestedWorkoutPlan = when(level) {
            ActivityLevel.Advanced -> WorkoutPlan.Plan10K
            else -> WorkoutPlan.Plan5K
        }

        stepsSequenceSubject.onNext(listOf(State.SetGoal, State.ChooseActivityLevel, State.PersonalizeProgram))

        analytics.updateUserProperties(
            UserPropertyRecord.StringPropertyRecord(AnalyticsUserProperty.UserParamActivityLevel, level.toString()),
            UserPropertyRecord.StringPropertyRecord(AnalyticsUserProperty.TrainingProgram, onboardingCache.suggestedWorkoutPlan.toString())
        )
    }

    fun finishActivityLevelSelection() {
        stateSubject.onNext(State.PersonalizeProgram)
    }

    fun setUserParam(type: UserParamType, value: Any) {
        // The same mutable map instance is published each time, so subscribers holding it also see
        // later changes.
        onboardingCache.userParams[type] = value
        userParamsSubject.onNext(onboardingCache.userParams)

        // The casts expect Int for BirthYear and Height and Float for CurrentWeight; any other
        // boxed type throws ClassCastException. Other types, such as TargetWeight, are cached but
        // not reported.
        when(type) {
            UserParamType.BirthYear -> analytics.updateUserProperties(
                UserPropertyRecord.IntPropertyRecord(AnalyticsUserProperty.UserParamBirthYear, value as Int)
            )

            UserParamType.Height -> analytics.updateUserProperties(
                UserPropertyRecord.IntPropertyRecord(AnalyticsUserProperty.UserParamHeight, value as Int)
            )

            UserParamType.CurrentWeight -> analytics.updateUserProperties(
                UserPropertyRecord.FloatPropertyRecord(AnalyticsUserProperty.UserParamWeight, value as Float)
            )

            else -> {}
        }
    }

    fun onUserParamsSet() {
        // Only non-null parameters are written.
        writeCacheToSettings()
    }

    fun getSelectedGoals(): List<TrainingGoal> = onboardingCache.selectedGoal

    fun getAvailableGoals(): List<TrainingGoal> = TrainingGoal.values().toList()

    fun getAvailableLevels(): List<ActivityLevel> = ActivityLevel.values().toList()

    private fun writeCacheToSettings() {
        // A missing or null entry is skipped, which leaves the previously stored value unchanged.
        onboardingCache.userParams[UserParamType.Height]?.let {
            userPropertyHeight.set(it as Int)
        }

        onboardingCache.userParams[UserParamType.CurrentWeight]?.let {
            userPropertyWeight.set(it as Float)
        }

        onboardingCache.userParams[UserParamType.BirthYear]?.let {
            userPropertyBirthYear.set(it as Int)
        }

        onboardingCache.userParams[UserParamType.TargetWeight]?.let {
            userPropertyTargetWeight.set(it as Float)
        }

        preferenceTrainingGoal.set(onboardingCache.selectedGoal)
        // If the plan or level is still null, !! throws before preferenceOnboardingPassed is set,
        // so onboarding is not marked as passed.
        preferenceWorkoutPlanChosen.set(onboardingCache.suggestedWorkoutPlan!!)
        preferenceActivityLevel.set(onboardingCache.selectedActivityLevel!!)
        // Set last, so the flag becomes true only after every earlier write has returned.
        preferenceOnboardingPassed.set(true)
    }
}
