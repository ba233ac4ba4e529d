/*
 * Fills five injected fields of a CongratulationsFragment: a view model factory, a TextDecorator,
 * Analytics, and two Preference holders, one over a list of TrainingGoal values and one over a
 * chosen WorkoutPlan. injectMembers pulls one value from each held provider, in the order the
 * constructor takes them, and passes it to the matching static setter. Each setter assigns the
 * fragment field directly. No value is checked for null on the way.
 */
package com.dorrovel.feature.onboarding.congratulations;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.settings.Preference;
import com.dorrovel.common.util.TextDecorator;
import com.dorrovel.feature.onboarding.goal.TrainingGoal;
import com.dorrovel.model.workout.data.WorkoutPlan;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CongratulationsFragment_MembersInjector implements MembersInjector<CongratulationsFragment> {
  private final Provider<CongratulationsFragment.CongratulationsViewModelFactory> viewModelFactoryProvider;

  private final Provider<TextDecorator> textDecoratorProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Must yield a Preference typed exactly as List<TrainingGoal>, matching the fragment field that
   * injectPreferenceTrainingGoal assigns without a cast.
   */
  private final Provider<Preference<List<TrainingGoal>>> preferenceTrainingGoalProvider;

  /**
   * Only the Preference holder is injected here; no WorkoutPlan value is read during injection.
   */
  private final Provider<Preference<WorkoutPlan>> preferenceWorkoutPlanChosenProvider;

  public CongratulationsFragment_MembersInjector(
      Provider<CongratulationsFragment.CongratulationsViewModelFactory> viewModelFactoryProvider,
      Provider<TextDecorator> textDecoratorProvider, Provider<Analytics> analyticsProvider,
      Provider<Preference<List<TrainingGoal>>> preferenceTrainingGoalProvider,
      Provider<Preference<WorkoutPlan>> preferenceWorkoutPlanChosenProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textDecoratorProvider = textDecoratorProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferenceTrainingGoalProvider = preferenceTrainingGoalProvider;
    this.preferenceWorkoutPlanChosenProvider = preferenceWorkoutPlanChosenProvider;
  }

  public static MembersInjector<CongratulationsFragment> create(
      Provider<CongratulationsFragment.CongratulationsViewModelFactory> viewModelFactoryProvider,
      Provider<TextDecorator> textDecoratorProvider, Provider<Analytics> analyticsProvider,
      Provider<Preference<List<TrainingGoal>>> preferenceTrainingGoalProvider,
      Provider<Preference<WorkoutPlan>> preferenceWorkoutPlanChosenProvider) {
    return new CongratulationsFragment_MembersInjector(viewModelFactoryProvider, textDecoratorProvider, analyticsProvider, preferenceTrainingGoalProvider, preferenceWorkoutPlanChosenProvider);
  }

  @Override
  public void injectMembers(CongratulationsFragment instance) {
    // Fields are assigned one after another in this order; if a provider throws, the fields set
    // earlier stay assigned and the later ones stay untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTextDecorator(instance, textDecoratorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPreferenceTrainingGoal(instance, preferenceTrainingGoalProvider.get());
    injectPreferenceWorkoutPlanChosen(instance, preferenceWorkoutPlanChosenProvider.get());
  }

  public static void injectViewModelFactory(CongratulationsFragment instance,
      CongratulationsFragment.CongratulationsViewModelFactory viewModelFactory) {
    // Direct field write; the fragment field must be at least package-visible for this static
    // setter to compile.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTextDecorator(CongratulationsFragment instance,
      TextDecorator textDecorator) {
    instance.textDecorator = textDecorator;
  }

  public static void injectAnalytics(CongratulationsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPreferenceTrainingGoal(CongratulationsFragment instance,
      Preference<List<TrainingGoal>> preferenceTrainingGoal) {
    instance.preferenceTrainingGoal = preferenceTrainingGoal;
  }

  public static void injectPreferenceWorkoutPlanChosen(CongratulationsFragment instance,
      Preference<WorkoutPlan> preferenceWorkoutPlanChosen) {
    // Replaces whatever Preference the fragment held before, so calling it again rebinds the
    // fragment to the new holder.
    instance.preferenceWorkoutPlanChosen = preferenceWorkoutPlanChosen;
  }
}
