/*
 * Provides a Preference<Boolean> for the logging-allowed setting. A SharedPreferences from the
 * provider goes into PreferencesModule.provideLoggingAllowedPreference, and the result is checked
 * for null before it is returned. get() and the static proxy share this path, so both injection
 * and direct callers get the same check.
 */
package com.dorrovel.common.dagger;

import android.content.SharedPreferences;

import com.dorrovel.common.settings.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideLoggingAllowedPreferenceFactory implements Factory<Preference<Boolean>> {
  private final PreferencesModule module;

  /**
   * Resolved per call, so get() always uses whatever SharedPreferences the provider returns at
   * that moment.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesModule_ProvideLoggingAllowedPreferenceFactory(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Each call builds a new result through the module, because this factory holds no instance.
    return proxyProvideLoggingAllowedPreference(module, preferencesProvider.get());
  }

  public static PreferencesModule_ProvideLoggingAllowedPreferenceFactory create(
      PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesModule_ProvideLoggingAllowedPreferenceFactory(module, preferencesProvider);
  }

  public static Preference<Boolean> proxyProvideLoggingAllowedPreference(PreferencesModule instance,
      SharedPreferences preferences) {
    // A null return from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLoggingAllowedPreference(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
