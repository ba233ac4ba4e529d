/*
 * Builds a UserProperty<Float> for the current weight from a provider-supplied SharedPreferences
 * and UserPropertiesModule.provideCurrentWeightProperty. get() delegates to the static proxy,
 * which adds the single null check. A null from the module therefore shows up as a
 * NullPointerException during injection.
 */
package com.dorrovel.common.dagger;

import android.content.SharedPreferences;

import com.dorrovel.common.settings.UserProperty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserPropertiesModule_ProvideCurrentWeightPropertyFactory implements Factory<UserProperty<Float>> {
  private final UserPropertiesModule module;

  /**
   * Resolved per call, which keeps SharedPreferences access out of the constructor.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public UserPropertiesModule_ProvideCurrentWeightPropertyFactory(UserPropertiesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserProperty<Float> get() {
    // Every invocation re-runs provideCurrentWeightProperty, because nothing is cached here.
    return proxyProvideCurrentWeightProperty(module, preferencesProvider.get());
  }

  public static UserPropertiesModule_ProvideCurrentWeightPropertyFactory create(
      UserPropertiesModule module, Provider<SharedPreferences> preferencesProvider) {
    return new UserPropertiesModule_ProvideCurrentWeightPropertyFactory(module, preferencesProvider);
  }

  public static UserProperty<Float> proxyProvideCurrentWeightProperty(UserPropertiesModule instance,
      SharedPreferences preferences) {
    // Returns the module's property unchanged once it is known to be non-null.
    return Preconditions.checkNotNull(instance.provideCurrentWeightProperty(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
