/*
 * Supplies a Boolean to the dependency graph by asking the ScheduleFragment module to derive it
 * from the fragment the fragment provider returns. get() hands both to the static proxy, which
 * makes the actual module call.
 */
package com.dorrovel.feature.main.dagger;

import com.dorrovel.feature.main.schedule.ScheduleFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleFragmentModule_ProvideIsSettingsModeArgFactory implements Factory<Boolean> {
  private final ScheduleFragmentModule module;

  private final Provider<ScheduleFragment> fragmentProvider;

  public ScheduleFragmentModule_ProvideIsSettingsModeArgFactory(ScheduleFragmentModule module,
      Provider<ScheduleFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // Each call fetches the fragment afresh and runs the module method again. The primitive
    // boolean result is autoboxed to Boolean here.
    return proxyProvideIsSettingsModeArg(module, fragmentProvider.get());
  }

  public static ScheduleFragmentModule_ProvideIsSettingsModeArgFactory create(
      ScheduleFragmentModule module, Provider<ScheduleFragment> fragmentProvider) {
    return new ScheduleFragmentModule_ProvideIsSettingsModeArgFactory(module, fragmentProvider);
  }

  public static boolean proxyProvideIsSettingsModeArg(ScheduleFragmentModule instance,
      ScheduleFragment fragment) {
    return instance.provideIsSettingsModeArg(fragment);
  }
}
