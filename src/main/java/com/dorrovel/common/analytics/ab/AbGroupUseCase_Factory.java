/*
 * Supplies AbGroupUseCase instances through Dagger's Factory interface. The factory keeps a
 * provider of the stored Optional<AbGroup> preference and resolves it only when get() is called.
 */
package com.dorrovel.common.analytics.ab;

import com.dorrovel.common.settings.Preference;
import com.google.common.base.Optional;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbGroupUseCase_Factory implements Factory<AbGroupUseCase> {
  private final Provider<Preference<Optional<AbGroup>>> preferenceAbGroupProvider;

  public AbGroupUseCase_Factory(Provider<Preference<Optional<AbGroup>>> preferenceAbGroupProvider) {
    this.preferenceAbGroupProvider = preferenceAbGroupProvider;
  }

  @Override
  public AbGroupUseCase get() {
    return new AbGroupUseCase(preferenceAbGroupProvider.get());
  }

  public static AbGroupUseCase_Factory create(
      Provider<Preference<Optional<AbGroup>>> preferenceAbGroupProvider) {
    return new AbGroupUseCase_Factory(preferenceAbGroupProvider);
  }

  /**
   * Builds the use case from a preference the caller has already resolved, skipping the provider.
   * The result matches what get() returns.
   */
  public static AbGroupUseCase newAbGroupUseCase(Preference<Optional<AbGroup>> preferenceAbGroup) {
    return new AbGroupUseCase(preferenceAbGroup);
  }
}
