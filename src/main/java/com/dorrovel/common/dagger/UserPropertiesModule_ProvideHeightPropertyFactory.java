/*
 * Supplies a UserProperty<Integer> for height by handing a SharedPreferences from the provider to
 * UserPropertiesModule.provideHeightProperty. get() and the static proxy follow the same path, and
 * the proxy turns a null module result into an immediate NullPointerException.
 */
package com.dorrovel.common.dagger;

import android.content.SharedPreferences;

import com.dorrovel.common.settings.UserProperty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserPropertiesModule_ProvideHeightPropertyFactory implements Factory<UserProperty<Integer>> {
  private final UserPropertiesModule module;

  /**
   * Queried within get(), not at construction, so each call sees the provider's current instance.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public UserPropertiesModule_ProvideHeightPropertyFactory(UserPropertiesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserProperty<Integer> get() {
    // The factory holds no result, so each call goes back to the module.
    return proxyProvideHeightProperty(module, preferencesProvider.get());
  }

  public static UserPropertiesModule_ProvideHeightPropertyFactory create(
      UserPropertiesModule module, Provider<SharedPreferences> preferencesProvider) {
    // Static equivalent of the constructor.
    return new UserPropertiesModule_ProvideHeightPropertyFactory(module, preferencesProvider);
  }

  public static UserProperty<Integer> proxyProvideHeightProperty(UserPropertiesModule instance,
      SharedPreferences preferences) {
    // A null property throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideHeightProperty(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
