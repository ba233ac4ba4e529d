/*
 * Builds the WorkoutManager binding by calling WorkoutModule.provideWorkoutManager with five
 * dependencies: the workout plan use case, the scheduler, the voice assistant use case, a calories
 * calculator and a distance provider factory. The constructor stores the module plus one provider
 * per dependency. get() resolves all five again on each call, in argument order, then passes them
 * through the static proxy, which refuses a null result. No caching happens here, so unless the
 * binding is scoped each get() calls the module method again.
 */
package com.dorrovel.feature.main.workout.service.dagger;

import com.dorrovel.common.usecase.WorkoutPlanUseCase;
import com.dorrovel.feature.main.workout.WorkoutManager;
import com.dorrovel.feature.main.workout.metrics.CaloriesCalculator;
import com.dorrovel.feature.main.workout.metrics.DistanceProviderFactory;
import com.dorrovel.feature.main.workout.schedule.WorkoutScheduler;
import com.dorrovel.feature.main.workout.voice.VoiceAssistantUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkoutModule_ProvideWorkoutManagerFactory implements Factory<WorkoutManager> {
  /**
   * The same module object is used by every get(), so any state it keeps carries across calls.
   */
  private final WorkoutModule module;

  private final Provider<WorkoutPlanUseCase> workoutPlanUseCaseProvider;

  private final Provider<WorkoutScheduler> workoutSchedulerProvider;

  private final Provider<VoiceAssistantUseCase> voiceAssistantUseCaseProvider;

  private final Provider<CaloriesCalculator> caloriesCalculatorProvider;

  private final Provider<DistanceProviderFactory> distanceProviderFactoryProvider;

  public WorkoutModule_ProvideWorkoutManagerFactory(WorkoutModule module,
      Provider<WorkoutPlanUseCase> workoutPlanUseCaseProvider,
      Provider<WorkoutScheduler> workoutSchedulerProvider,
      Provider<VoiceAssistantUseCase> voiceAssistantUseCaseProvider,
      Provider<CaloriesCalculator> caloriesCalculatorProvider,
      Provider<DistanceProviderFactory> distanceProviderFactoryProvider) {
    this.module = module;
    this.workoutPlanUseCaseProvider = workoutPlanUseCaseProvider;
    this.workoutSchedulerProvider = workoutSchedulerProvider;
    this.voiceAssistantUseCaseProvider = voiceAssistantUseCaseProvider;
    this.caloriesCalculatorProvider = caloriesCalculatorProvider;
    this.distanceProviderFactoryProvider = distanceProviderFactoryProvider;
  }

  @Override
  public WorkoutManager get() {
    // Java evaluates arguments left to right, so the plan use case is resolved first; if any
    // provider throws, the later ones are not asked and provideWorkoutManager is not called.
    return proxyProvideWorkoutManager(module, workoutPlanUseCaseProvider.get(), workoutSchedulerProvider.get(), voiceAssistantUseCaseProvider.get(), caloriesCalculatorProvider.get(), distanceProviderFactoryProvider.get());
  }

  public static WorkoutModule_ProvideWorkoutManagerFactory create(WorkoutModule module,
      Provider<WorkoutPlanUseCase> workoutPlanUseCaseProvider,
      Provider<WorkoutScheduler> workoutSchedulerProvider,
      Provider<VoiceAssistantUseCase> voiceAssistantUseCaseProvider,
      Provider<CaloriesCalculator> caloriesCalculatorProvider,
      Provider<DistanceProviderFactory> distanceProviderFactoryProvider) {
    return new WorkoutModule_ProvideWorkoutManagerFactory(module, workoutPlanUseCaseProvider, workoutSchedulerProvider, voiceAssistantUseCaseProvider, caloriesCalculatorProvider, distanceProviderFactoryProvider);
  }

  /**
   * A null from the module raises NullPointerException here, so a WorkoutManager obtained through
   * this path is never null.
   */
  public static WorkoutManager proxyProvideWorkoutManager(WorkoutModule instance,
      WorkoutPlanUseCase workoutPlanUseCase, WorkoutScheduler workoutScheduler,
      VoiceAssistantUseCase voiceAssistantUseCase, CaloriesCalculator caloriesCalculator,
      DistanceProviderFactory distanceProviderFactory) {
    return Preconditions.checkNotNull(instance.provideWorkoutManager(workoutPlanUseCase, workoutScheduler, voiceAssistantUseCase, caloriesCalculator, distanceProviderFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
