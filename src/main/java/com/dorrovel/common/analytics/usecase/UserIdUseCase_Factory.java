/*
 * Supplies UserIdUseCase instances backed by the stored Optional<String> user-id preference. That
 * preference is resolved from its provider only inside get().
 */
package com.dorrovel.common.analytics.usecase;

import com.dorrovel.common.settings.Preference;
import com.google.common.base.Optional;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserIdUseCase_Factory implements Factory<UserIdUseCase> {
  private final Provider<Preference<Optional<String>>> preferenceUserIdProvider;

  public UserIdUseCase_Factory(Provider<Preference<Optional<String>>> preferenceUserIdProvider) {
    this.preferenceUserIdProvider = preferenceUserIdProvider;
  }

  @Override
  public UserIdUseCase get() {
    return new UserIdUseCase(preferenceUserIdProvider.get());
  }

  public static UserIdUseCase_Factory create(
      Provider<Preference<Optional<String>>> preferenceUserIdProvider) {
    return new UserIdUseCase_Factory(preferenceUserIdProvider);
  }

  /**
   * Builds the use case from an already-resolved preference without going through a provider.
   */
  public static UserIdUseCase newUserIdUseCase(Preference<Optional<String>> preferenceUserId) {
    return new UserIdUseCase(preferenceUserId);
  }
}
