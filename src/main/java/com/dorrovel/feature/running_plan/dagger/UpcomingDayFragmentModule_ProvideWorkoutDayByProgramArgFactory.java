/*
 * Adapts UpcomingDayFragmentModule.provideWorkoutDayByProgramArg into a Factory<Integer>. On each
 * call, get() takes the fragment from its provider and lets the module read the value from that
 * fragment. The proxy returns a primitive int, so get() autoboxes it and never yields null.
 */
package com.dorrovel.feature.running_plan.dagger;

import com.dorrovel.feature.running_plan.upcoming_day.UpcomingDayFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpcomingDayFragmentModule_ProvideWorkoutDayByProgramArgFactory implements Factory<Integer> {
  private final UpcomingDayFragmentModule module;

  private final Provider<UpcomingDayFragment> fragmentProvider;

  public UpcomingDayFragmentModule_ProvideWorkoutDayByProgramArgFactory(
      UpcomingDayFragmentModule module, Provider<UpcomingDayFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    return proxyProvideWorkoutDayByProgramArg(module, fragmentProvider.get());
  }

  public static UpcomingDayFragmentModule_ProvideWorkoutDayByProgramArgFactory create(
      UpcomingDayFragmentModule module, Provider<UpcomingDayFragment> fragmentProvider) {
    return new UpcomingDayFragmentModule_ProvideWorkoutDayByProgramArgFactory(module, fragmentProvider);
  }

  /**
   * No null check is needed here, unlike in the WorkoutPlan factory, because a primitive int
   * cannot be null.
   */
  public static int proxyProvideWorkoutDayByProgramArg(UpcomingDayFragmentModule instance,
      UpcomingDayFragment source) {
    return instance.provideWorkoutDayByProgramArg(source);
  }
}
