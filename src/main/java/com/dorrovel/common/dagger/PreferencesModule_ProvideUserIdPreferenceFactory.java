/*
 * Provides a Preference<Optional<String>> for the user id. A SharedPreferences from the provider
 * is given to PreferencesModule.provideUserIdPreference, and the static proxy rejects a null
 * Preference. The Guava Optional type lets an absent value be represented without null, but the
 * null check covers only the Preference object itself.
 */
package com.dorrovel.common.dagger;

import android.content.SharedPreferences;

import com.dorrovel.common.settings.Preference;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideUserIdPreferenceFactory implements Factory<Preference<Optional<String>>> {
  private final PreferencesModule module;

  /**
   * Queried per get() call, so building the factory does no SharedPreferences work.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesModule_ProvideUserIdPreferenceFactory(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Optional<String>> get() {
    // No result is stored, so provideUserIdPreference runs on each call.
    return proxyProvideUserIdPreference(module, preferencesProvider.get());
  }

  public static PreferencesModule_ProvideUserIdPreferenceFactory create(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesModule_ProvideUserIdPreferenceFactory(module, preferencesProvider);
  }

  public static Preference<Optional<String>> proxyProvideUserIdPreference(PreferencesModule instance,
      SharedPreferences preferences) {
    // A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserIdPreference(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
