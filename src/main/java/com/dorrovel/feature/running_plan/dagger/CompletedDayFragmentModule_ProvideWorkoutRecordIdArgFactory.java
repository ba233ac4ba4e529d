/*
 * Exposes CompletedDayFragmentModule.provideWorkoutRecordIdArg as a Factory<Long>. Each get()
 * fetches the current CompletedDayFragment from its provider and asks the module to derive the
 * workout record id from it. The static proxy returns a primitive long, which get() boxes into a
 * Long, so this factory never yields null.
 */
package com.dorrovel.feature.running_plan.dagger;

import com.dorrovel.feature.running_plan.completed_day.CompletedDayFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompletedDayFragmentModule_ProvideWorkoutRecordIdArgFactory implements Factory<Long> {
  private final CompletedDayFragmentModule module;

  private final Provider<CompletedDayFragment> fragmentProvider;

  public CompletedDayFragmentModule_ProvideWorkoutRecordIdArgFactory(
      CompletedDayFragmentModule module, Provider<CompletedDayFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Long get() {
    return proxyProvideWorkoutRecordIdArg(module, fragmentProvider.get());
  }

  public static CompletedDayFragmentModule_ProvideWorkoutRecordIdArgFactory create(
      CompletedDayFragmentModule module, Provider<CompletedDayFragment> fragmentProvider) {
    return new CompletedDayFragmentModule_ProvideWorkoutRecordIdArgFactory(module, fragmentProvider);
  }

  /**
   * Static entry point, so a caller holding a module and a fragment can invoke the module method
   * without building a factory object.
   */
  public static long proxyProvideWorkoutRecordIdArg(CompletedDayFragmentModule instance,
      CompletedDayFragment source) {
    return instance.provideWorkoutRecordIdArg(source);
  }
}
