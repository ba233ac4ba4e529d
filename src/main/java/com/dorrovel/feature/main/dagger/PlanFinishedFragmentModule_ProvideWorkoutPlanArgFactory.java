/*
 * Supplies the WorkoutPlan that PlanFinishedFragmentModule derives from a PlanFinishedFragment.
 * get() takes the current fragment from its Provider and passes it, together with the module
 * instance, to proxyProvideWorkoutPlanArg. That method calls provideWorkoutPlanArg and rejects a
 * null result.
 */
package com.dorrovel.feature.main.dagger;

import com.dorrovel.feature.main.plan_finished.PlanFinishedFragment;
import com.dorrovel.model.workout.data.WorkoutPlan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanFinishedFragmentModule_ProvideWorkoutPlanArgFactory implements Factory<WorkoutPlan> {
  private final PlanFinishedFragmentModule module;

  private final Provider<PlanFinishedFragment> fragmentProvider;

  public PlanFinishedFragmentModule_ProvideWorkoutPlanArgFactory(PlanFinishedFragmentModule module,
      Provider<PlanFinishedFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WorkoutPlan get() {
    // Nothing is cached here. Each get() reads the fragment again and calls the module method
    // again.
    return proxyProvideWorkoutPlanArg(module, fragmentProvider.get());
  }

  public static PlanFinishedFragmentModule_ProvideWorkoutPlanArgFactory create(
      PlanFinishedFragmentModule module, Provider<PlanFinishedFragment> fragmentProvider) {
    return new PlanFinishedFragmentModule_ProvideWorkoutPlanArgFactory(module, fragmentProvider);
  }

  public static WorkoutPlan proxyProvideWorkoutPlanArg(PlanFinishedFragmentModule instance,
      PlanFinishedFragment fragment) {
    // A null result from provideWorkoutPlanArg throws a NullPointerException with this message
    // instead of being injected. This happens because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideWorkoutPlanArg(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
