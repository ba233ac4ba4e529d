/*
 * Supplies the WorkoutPlan for an UpcomingDayFragment by delegating to UpcomingDayFragmentModule,
 * using the fragment taken from its provider on each get(). Because WorkoutPlan is an object type,
 * the result passes through a non-null check before it reaches consumers.
 */
package com.dorrovel.feature.running_plan.dagger;

import com.dorrovel.feature.running_plan.upcoming_day.UpcomingDayFragment;
import com.dorrovel.model.workout.data.WorkoutPlan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpcomingDayFragmentModule_ProvideWorkoutPlanArgFactory implements Factory<WorkoutPlan> {
  private final UpcomingDayFragmentModule module;

  private final Provider<UpcomingDayFragment> fragmentProvider;

  public UpcomingDayFragmentModule_ProvideWorkoutPlanArgFactory(
      UpcomingDayFragmentModule module, Provider<UpcomingDayFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WorkoutPlan get() {
    return proxyProvideWorkoutPlanArg(module, fragmentProvider.get());
  }

  public static UpcomingDayFragmentModule_ProvideWorkoutPlanArgFactory create(
      UpcomingDayFragmentModule module, Provider<UpcomingDayFragment> fragmentProvider) {
    return new UpcomingDayFragmentModule_ProvideWorkoutPlanArgFactory(module, fragmentProvider);
  }

  public static WorkoutPlan proxyProvideWorkoutPlanArg(UpcomingDayFragmentModule instance,
      UpcomingDayFragment source) {
    // If the module returns null, checkNotNull throws NullPointerException with this message at
    // provision time, instead of letting null be injected into the consumer.
    return Preconditions.checkNotNull(instance.provideWorkoutPlanArg(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
