/*
 * Provides a UserProperty<Integer> for the birth year. get() obtains a SharedPreferences from the
 * provider and passes it through the static proxy to
 * UserPropertiesModule.provideBirthYearProperty. The proxy refuses a null result, so injection
 * fails early and does not hand a null property to its consumer.
 */
package com.dorrovel.common.dagger;

import android.content.SharedPreferences;

import com.dorrovel.common.settings.UserProperty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserPropertiesModule_ProvideBirthYearPropertyFactory implements Factory<UserProperty<Integer>> {
  private final UserPropertiesModule module;

  /**
   * Looked up inside get(), so creating the factory does not access SharedPreferences.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public UserPropertiesModule_ProvideBirthYearPropertyFactory(UserPropertiesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserProperty<Integer> get() {
    // No UserProperty is stored, so each call asks the module again.
    return proxyProvideBirthYearProperty(module, preferencesProvider.get());
  }

  public static UserPropertiesModule_ProvideBirthYearPropertyFactory create(
      UserPropertiesModule module, Provider<SharedPreferences> preferencesProvider) {
    return new UserPropertiesModule_ProvideBirthYearPropertyFactory(module, preferencesProvider);
  }

  public static UserProperty<Integer> proxyProvideBirthYearProperty(UserPropertiesModule instance,
      SharedPreferences preferences) {
    // Null module results throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBirthYearProperty(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
