/*
 * Builds OnboardingUseCase straight from the app graph's providers and calls it without any UI to
 * check the wizard's rules. StartRunning cuts the steps to SetGoal and PersonalizeProgram.
 * Finishing the wizard then overwrites a saved level and plan with Beginner and Plan5K. The
 * parameter map follows the current goals, and dropping LoseWeight removes the target weight but
 * keeps values already set.
 */
package com.dorrovel.feature.onboarding

import com.dorrovel.AppGraph.provided
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.settings.UserProperty
import com.dorrovel.feature.onboarding.activity_level.ActivityLevel
import com.dorrovel.feature.onboarding.goal.TrainingGoal
import com.dorrovel.feature.onboarding.user_params.UserParamType
import com.dorrovel.model.workout.data.WorkoutPlan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of the wizard: which steps and parameters a goal brings, and which plan a level gets. */
@RunWith(RobolectricTestRunner::class)
class OnboardingUseCaseTest {

    /**
     * Arguments are passed by position, so their order must match the constructor. Each lookup is
     * by name and fails if a provider is renamed.
     */
    private val onboarding = OnboardingUseCase(
        provided("provideOnboardingPreferenceProvider"),
        provided("provideSelectedWorkoutPlanProvider"),
        provided("provideTrainingGoalPreferenceProvider"),
        provided("provideHeightPropertyProvider"),
        provided("provideCurrentWeightPropertyProvider"),
        provided("provideTargetWeightPropertyProvider"),
        provided("provideBirthYearPropertyProvider"),
        provided("provideActivityLevelProvider"),
        provided("analyticsProvider")
    )

    private fun <T> saved(provider: String) = provided<Preference<T>>(provider).get()

    @Test
    fun startingToRunSkipsTheLevelStepAndGetsTheBeginnerFiveKPlan() {
        // Advanced and Plan10K are preset so the test can see onUserParamsSet replace both.
        provided<Preference<ActivityLevel>>("provideActivityLevelProvider").set(ActivityLevel.Advanced)
        provided<Preference<WorkoutPlan>>("provideSelectedWorkoutPlanProvider").set(WorkoutPlan.Plan10K)
        onboarding.onGoalSelected(listOf(TrainingGoal.StartRunning))
        onboarding.finishGoalSelection()

        // After finishGoalSelection the steps hold just two entries and the state has moved on to
        // PersonalizeProgram, with no level step in between.
        assertEquals(listOf(State.SetGoal, State.PersonalizeProgram), onboarding.stepsSequenceObservable.blockingFirst())
        assertEquals(State.PersonalizeProgram, onboarding.stateObservable.blockingFirst())
        onboarding.onUserParamsSet()
        assertEquals(ActivityLevel.Beginner, saved("provideActivityLevelProvider"))
        assertEquals(WorkoutPlan.Plan5K, saved("provideSelectedWorkoutPlanProvider"))
        assertEquals(true, saved("provideOnboardingPreferenceProvider"))
    }

    @Test
    fun targetWeightIsAskedOnlyWhileLosingWeightIsAGoalAndLevelsBelowAdvancedGetFiveK() {
        provided<Preference<WorkoutPlan>>("provideSelectedWorkoutPlanProvider").set(WorkoutPlan.Plan10K)
        onboarding.onGoalSelected(listOf(TrainingGoal.LoseWeight))
        // With LoseWeight chosen, every UserParamType is a key of the map.
        assertEquals(UserParamType.values().toSet(), onboarding.userParamsObservable.blockingFirst().keys)
        onboarding.setUserParam(UserParamType.TargetWeight, 70f)
        onboarding.setUserParam(UserParamType.Height, 175)

        // Switching to ReduceStress drops the TargetWeight key and its 70f, keeps Height at 175,
        // and leaves unset parameters mapped to null.
        onboarding.onGoalSelected(listOf(TrainingGoal.ReduceStress))
        assertEquals(
            mapOf(UserParamType.CurrentWeight to null, UserParamType.Height to 175, UserParamType.BirthYear to null),
            onboarding.userParamsObservable.blockingFirst()
        )
        // Intermediate is below Advanced, so the preset Plan10K is replaced by Plan5K.
        onboarding.onActivityLevelSelected(ActivityLevel.Intermediate)
        onboarding.onUserParamsSet()

        assertFalse(provided<UserProperty<Float>>("provideTargetWeightPropertyProvider").get().isPresent)
        assertEquals(175, provided<UserProperty<Int>>("provideHeightPropertyProvider").get().get())
        assertEquals(WorkoutPlan.Plan5K, saved("provideSelectedWorkoutPlanProvider"))
    }
}
