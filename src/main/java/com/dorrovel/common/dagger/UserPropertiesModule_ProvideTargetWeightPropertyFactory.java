/*
 * Produces a UserProperty<Float> for the target weight. get() pulls a SharedPreferences from the
 * provider and routes it through the static proxy into
 * UserPropertiesModule.provideTargetWeightProperty. The proxy's null check makes a missing
 * property fail during injection rather than at first use.
 */
package com.dorrovel.common.dagger;

import android.content.SharedPreferences;

import com.dorrovel.common.settings.UserProperty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserPropertiesModule_ProvideTargetWeightPropertyFactory implements Factory<UserProperty<Float>> {
  private final UserPropertiesModule module;

  /**
   * Fetched lazily inside get() and never stored beyond the call.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public UserPropertiesModule_ProvideTargetWeightPropertyFactory(UserPropertiesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserProperty<Float> get() {
    // Nothing is cached, so every call runs provideTargetWeightProperty again.
    return proxyProvideTargetWeightProperty(module, preferencesProvider.get());
  }

  public static UserPropertiesModule_ProvideTargetWeightPropertyFactory create(
      UserPropertiesModule module, Provider<SharedPreferences> preferencesProvider) {
    return new UserPropertiesModule_ProvideTargetWeightPropertyFactory(module, preferencesProvider);
  }

  public static UserProperty<Float> proxyProvideTargetWeightProperty(UserPropertiesModule instance,
      SharedPreferences preferences) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideTargetWeightProperty(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
