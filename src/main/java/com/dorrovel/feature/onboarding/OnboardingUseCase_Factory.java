/*
 * Builds OnboardingUseCase objects from nine dependencies: Boolean, WorkoutPlan, TrainingGoal-list
 * and ActivityLevel preferences, four user properties (two Integer, two Float) and Analytics.
 * get() resolves each provider and calls the constructor. create wraps the providers in a new
 * factory, and newOnboardingUseCase builds one from values already in hand. The only state kept is
 * the nine stored providers, which are read again on every get().
 */
package com.dorrovel.feature.onboarding;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.settings.Preference;
import com.dorrovel.common.settings.UserProperty;
import com.dorrovel.feature.onboarding.activity_level.ActivityLevel;
import com.dorrovel.feature.onboarding.goal.TrainingGoal;
import com.dorrovel.model.workout.data.WorkoutPlan;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class OnboardingUseCase_Factory implements Factory<OnboardingUseCase> {
  private final Provider<Preference<Boolean>> preferenceOnboardingPassedProvider;

  private final Provider<Preference<WorkoutPlan>> preferenceWorkoutPlanChosenProvider;

  private final Provider<Preference<List<TrainingGoal>>> preferenceTrainingGoalProvider;

  private final Provider<UserProperty<Integer>> userPropertyHeightProvider;

  private final Provider<UserProperty<Float>> userPropertyWeightProvider;

  /**
   * Weight and target weight share the type UserProperty<Float>, and height and birth year share
   * UserProperty<Integer>. Type checking therefore cannot catch two of them being swapped; only
   * the matching order of fields, parameters and arguments keeps each value in its place.
   */
  private final Provider<UserProperty<Float>> userPropertyTargetWeightProvider;

  private final Provider<UserProperty<Integer>> userPropertyBirthYearProvider;

  private final Provider<Preference<ActivityLevel>> preferenceActivityLevelProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores the nine providers without resolving any of them, so building the factory has no effect
   * on the dependencies.
   */
  public OnboardingUseCase_Factory(
      Provider<Preference<Boolean>> preferenceOnboardingPassedProvider,
      Provider<Preference<WorkoutPlan>> preferenceWorkoutPlanChosenProvider,
      Provider<Preference<List<TrainingGoal>>> preferenceTrainingGoalProvider,
      Provider<UserProperty<Integer>> userPropertyHeightProvider,
      Provider<UserProperty<Float>> userPropertyWeightProvider,
      Provider<UserProperty<Float>> userPropertyTargetWeightProvider,
      Provider<UserProperty<Integer>> userPropertyBirthYearProvider,
      Provider<Preference<ActivityLevel>> preferenceActivityLevelProvider,
      Provider<Analytics> analyticsProvider) {
    this.preferenceOnboardingPassedProvider = preferenceOnboardingPassedProvider;
    this.preferenceWorkoutPlanChosenProvider = preferenceWorkoutPlanChosenProvider;
    this.preferenceTrainingGoalProvider = preferenceTrainingGoalProvider;
    this.userPropertyHeightProvider = userPropertyHeightProvider;
    this.userPropertyWeightProvider = userPropertyWeightProvider;
    this.userPropertyTargetWeightProvider = userPropertyTargetWeightProvider;
    this.userPropertyBirthYearProvider = userPropertyBirthYearProvider;
    this.preferenceActivityLevelProvider = preferenceActivityLevelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OnboardingUseCase get() {
    // Arguments follow constructor order: Boolean preference, WorkoutPlan preference,
    // TrainingGoal-list preference, height, weight, target weight, birth year, ActivityLevel
    // preference, Analytics. Each call builds a new OnboardingUseCase from freshly resolved
    // values.
    return new OnboardingUseCase(preferenceOnboardingPassedProvider.get(), preferenceWorkoutPlanChosenProvider.get(), preferenceTrainingGoalProvider.get(), userPropertyHeightProvider.get(), userPropertyWeightProvider.get(), userPropertyTargetWeightProvider.get(), userPropertyBirthYearProvider.get(), preferenceActivityLevelProvider.get(), analyticsProvider.get());
  }

  public static OnboardingUseCase_Factory create(
      Provider<Preference<Boolean>> preferenceOnboardingPassedProvider,
      Provider<Preference<WorkoutPlan>> preferenceWorkoutPlanChosenProvider,
      Provider<Preference<List<TrainingGoal>>> preferenceTrainingGoalProvider,
      Provider<UserProperty<Integer>> userPropertyHeightProvider,
      Provider<UserProperty<Float>> userPropertyWeightProvider,
      Provider<UserProperty<Float>> userPropertyTargetWeightProvider,
      Provider<UserProperty<Integer>> userPropertyBirthYearProvider,
      Provider<Preference<ActivityLevel>> preferenceActivityLevelProvider,
      Provider<Analytics> analyticsProvider) {
    return new OnboardingUseCase_Factory(preferenceOnboardingPassedProvider, preferenceWorkoutPlanChosenProvider, preferenceTrainingGoalProvider, userPropertyHeightProvider, userPropertyWeightProvider, userPropertyTargetWeightProvider, userPropertyBirthYearProvider, preferenceActivityLevelProvider, analyticsProvider);
  }

  /**
   * Builds the same object as get() for callers that hold plain values. Its parameter order must
   * match OnboardingUseCase's constructor, including the two Float and the two Integer properties
   * that type checking cannot tell apart.
   */
  public static OnboardingUseCase newOnboardingUseCase(
      Preference<Boolean> preferenceOnboardingPassed,
      Preference<WorkoutPlan> preferenceWorkoutPlanChosen,
      Preference<List<TrainingGoal>> preferenceTrainingGoal,
      UserProperty<Integer> userPropertyHeight, UserProperty<Float> userPropertyWeight,
      UserProperty<Float> userPropertyTargetWeight, UserProperty<Integer> userPropertyBirthYear,
      Preference<ActivityLevel> preferenceActivityLevel, Analytics analytics) {
    return new OnboardingUseCase(preferenceOnboardingPassed, preferenceWorkoutPlanChosen, preferenceTrainingGoal, userPropertyHeight, userPropertyWeight, userPropertyTargetWeight, userPropertyBirthYear, preferenceActivityLevel, analytics);
  }
}
