/*
 * Builds UpdateUserPropertiesUseCase from fourteen stored providers. They cover Analytics,
 * DateUtil, the app Context, three UserProperty values, three Preference values, several use cases
 * and the workout record repository. The constructor only stores the providers, and get() resolves
 * all of them to build a new use case. Several dependencies share a generic type: height and birth
 * year are both UserProperty<Integer>. These can only be told apart by their position in each
 * parameter list. Any change to the use case constructor must keep the order identical in the
 * constructor, get(), create() and newUpdateUserPropertiesUseCase(), because the compiler cannot
 * catch a swap between same-typed arguments.
 */
package com.dorrovel.common.analytics.usecase;

import android.content.Context;

import com.dorrovel.common.analytics.ab.AbGroupUseCase;
import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.billing.CheckAccessUseCase;
import com.dorrovel.common.settings.Preference;
import com.dorrovel.common.settings.UserProperty;
import com.dorrovel.common.usecase.WorkoutPlanUseCase;
import com.dorrovel.common.util.DateUtil;
import com.dorrovel.feature.onboarding.activity_level.ActivityLevel;
import com.dorrovel.feature.onboarding.goal.TrainingGoal;
import com.dorrovel.model.db.WorkoutRecordRepository;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class UpdateUserPropertiesUseCase_Factory implements Factory<UpdateUserPropertiesUseCase> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<Context> appContextProvider;

  /**
   * Weight is the only UserProperty here typed as Float. A mismatch with it is a compile error,
   * unlike with the two Integer properties below.
   */
  private final Provider<UserProperty<Float>> userPropertyWeightProvider;

  /**
   * Same type as the birth-year provider below, so the two are matched only by position. Swapping
   * them compiles but passes height as birth year.
   */
  private final Provider<UserProperty<Integer>> userPropertyHeightProvider;

  /**
   * Must stay sixth in every argument list, directly after height, so that it reaches the
   * constructor's birth-year parameter.
   */
  private final Provider<UserProperty<Integer>> userPropertyBirthYearProvider;

  /**
   * Holds the stored list of TrainingGoal values as one preference rather than one preference per
   * goal.
   */
  private final Provider<Preference<List<TrainingGoal>>> preferenceTrainingGoalProvider;

  private final Provider<Preference<ActivityLevel>> preferenceActivityLevelProvider;

  /**
   * The only Boolean preference among the dependencies. Its type keeps it from being confused with
   * the other providers.
   */
  private final Provider<Preference<Boolean>> preferenceVoiceAssistantProvider;

  private final Provider<AbGroupUseCase> abGroupUseCaseProvider;

  private final Provider<CheckAccessUseCase> checkAccessUseCaseProvider;

  private final Provider<VisitStatisticsUseCase> visitStatisticsUseCaseProvider;

  private final Provider<WorkoutPlanUseCase> workoutPlanUseCaseProvider;

  private final Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider;

  /**
   * Stores the providers only. Nothing is resolved here, so building this factory triggers no
   * dependency work even though it covers fourteen inputs.
   */
  public UpdateUserPropertiesUseCase_Factory(Provider<Analytics> analyticsProvider,
      Provider<DateUtil> dateUtilProvider, Provider<Context> appContextProvider,
      Provider<UserProperty<Float>> userPropertyWeightProvider,
      Provider<UserProperty<Integer>> userPropertyHeightProvider,
      Provider<UserProperty<Integer>> userPropertyBirthYearProvider,
      Provider<Preference<List<TrainingGoal>>> preferenceTrainingGoalProvider,
      Provider<Preference<ActivityLevel>> preferenceActivityLevelProvider,
      Provider<Preference<Boolean>> preferenceVoiceAssistantProvider,
      Provider<AbGroupUseCase> abGroupUseCaseProvider,
      Provider<CheckAccessUseCase> checkAccessUseCaseProvider,
      Provider<VisitStatisticsUseCase> visitStatisticsUseCaseProvider,
      Provider<WorkoutPlanUseCase> workoutPlanUseCaseProvider,
      Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.appContextProvider = appContextProvider;
    this.userPropertyWeightProvider = userPropertyWeightProvider;
    this.userPropertyHeightProvider = userPropertyHeightProvider;
    this.userPropertyBirthYearProvider = userPropertyBirthYearProvider;
    this.preferenceTrainingGoalProvider = preferenceTrainingGoalProvider;
    this.preferenceActivityLevelProvider = preferenceActivityLevelProvider;
    this.preferenceVoiceAssistantProvider = preferenceVoiceAssistantProvider;
    this.abGroupUseCaseProvider = abGroupUseCaseProvider;
    this.checkAccessUseCaseProvider = checkAccessUseCaseProvider;
    this.visitStatisticsUseCaseProvider = visitStatisticsUseCaseProvider;
    this.workoutPlanUseCaseProvider = workoutPlanUseCaseProvider;
    this.workoutRecordRepositoryProvider = workoutRecordRepositoryProvider;
  }

  @Override
  public UpdateUserPropertiesUseCase get() {
    // Resolves every provider once, in constructor order, and passes the results positionally.
    // With two UserProperty<Integer> arguments, that order is what routes height and birth year to
    // the right parameters.
    return new UpdateUserPropertiesUseCase(analyticsProvider.get(), dateUtilProvider.get(), appContextProvider.get(), userPropertyWeightProvider.get(), userPropertyHeightProvider.get(), userPropertyBirthYearProvider.get(), preferenceTrainingGoalProvider.get(), preferenceActivityLevelProvider.get(), preferenceVoiceAssistantProvider.get(), abGroupUseCaseProvider.get(), checkAccessUseCaseProvider.get(), visitStatisticsUseCaseProvider.get(), workoutPlanUseCaseProvider.get(), workoutRecordRepositoryProvider.get());
  }

  public static UpdateUserPropertiesUseCase_Factory create(Provider<Analytics> analyticsProvider,
      Provider<DateUtil> dateUtilProvider, Provider<Context> appContextProvider,
      Provider<UserProperty<Float>> userPropertyWeightProvider,
      Provider<UserProperty<Integer>> userPropertyHeightProvider,
      Provider<UserProperty<Integer>> userPropertyBirthYearProvider,
      Provider<Preference<List<TrainingGoal>>> preferenceTrainingGoalProvider,
      Provider<Preference<ActivityLevel>> preferenceActivityLevelProvider,
      Provider<Preference<Boolean>> preferenceVoiceAssistantProvider,
      Provider<AbGroupUseCase> abGroupUseCaseProvider,
      Provider<CheckAccessUseCase> checkAccessUseCaseProvider,
      Provider<VisitStatisticsUseCase> visitStatisticsUseCaseProvider,
      Provider<WorkoutPlanUseCase> workoutPlanUseCaseProvider,
      Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider) {
    // Same fourteen providers in the same order as the constructor. A reordering here would
    // silently mix up the two Integer UserProperty providers.
    return new UpdateUserPropertiesUseCase_Factory(analyticsProvider, dateUtilProvider, appContextProvider, userPropertyWeightProvider, userPropertyHeightProvider, userPropertyBirthYearProvider, preferenceTrainingGoalProvider, preferenceActivityLevelProvider, preferenceVoiceAssistantProvider, abGroupUseCaseProvider, checkAccessUseCaseProvider, visitStatisticsUseCaseProvider, workoutPlanUseCaseProvider, workoutRecordRepositoryProvider);
  }

  /**
   * Direct construction with ready values, for callers that resolve the fourteen dependencies
   * themselves. The argument order must mirror the use case constructor exactly.
   */
  public static UpdateUserPropertiesUseCase newUpdateUserPropertiesUseCase(Analytics analytics,
      DateUtil dateUtil, Context appContext, UserProperty<Float> userPropertyWeight,
      UserProperty<Integer> userPropertyHeight, UserProperty<Integer> userPropertyBirthYear,
      Preference<List<TrainingGoal>> preferenceTrainingGoal,
      Preference<ActivityLevel> preferenceActivityLevel,
      Preference<Boolean> preferenceVoiceAssistant, AbGroupUseCase abGroupUseCase,
      CheckAccessUseCase checkAccessUseCase, VisitStatisticsUseCase visitStatisticsUseCase,
      WorkoutPlanUseCase workoutPlanUseCase,
      WorkoutRecordRepository workoutRecordRepository) {
    return new UpdateUserPropertiesUseCase(analytics, dateUtil, appContext, userPropertyWeight, userPropertyHeight, userPropertyBirthYear, preferenceTrainingGoal, preferenceActivityLevel, preferenceVoiceAssistant, abGroupUseCase, checkAccessUseCase, visitStatisticsUseCase, workoutPlanUseCase, workoutRecordRepository);
  }
}
